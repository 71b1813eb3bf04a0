// Stand-in for the shrunk HTTP client (OkHttpClient): hands on to OkHttp.
package f;

import java.util.concurrent.TimeUnit;

public class w {
    public final okhttp3.OkHttpClient client;

    public w(b_2 builder) {
        client = builder.builder.retryOnConnectionFailure(builder.w_2).build();
    }

    public e_2 a(z request) {
        return new y(client.newCall(request.request));
    }

    public static class b_2 {
        public boolean w_2;
        public final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();

        public b_2 a(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public b_2 b(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }
    }
}
