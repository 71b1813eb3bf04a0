// Stand-in for the shrunk HTTP response (okhttp3.Response): h its body, h.l() its source, m() the byte stream.
package f;

import java.io.InputStream;

public class c0 {
    public final b_2 h;

    public c0(okhttp3.Response response) {
        h = new b_2(response.body().source());
    }

    public static class b_2 {
        public final okio.BufferedSource source;

        public b_2(okio.BufferedSource source) {
            this.source = source;
        }

        public b_2 l() {
            return this;
        }

        public InputStream m() {
            return source.inputStream();
        }
    }
}
