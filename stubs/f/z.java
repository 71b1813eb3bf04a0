// Stand-in for the shrunk HTTP request (okhttp3.Request) and its builder.
package f;

public class z {
    public final okhttp3.Request request;

    public z(okhttp3.Request request) {
        this.request = request;
    }

    public static class a_2 {
        public final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public a_2 a(String url) {
            builder.url(url);
            return this;
        }

        public z a() {
            return new z(builder.build());
        }
    }
}
