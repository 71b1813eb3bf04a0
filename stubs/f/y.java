// Stand-in for the shrunk real HTTP call: enqueues an okhttp3.Call; a non-2xx status fails with IOException.
package f;

import java.io.IOException;

public class y implements e_2 {
    public final okhttp3.Call call;

    public y(okhttp3.Call call) {
        this.call = call;
    }

    public void a(f_2 callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                callback.a(y.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    if (r.isSuccessful()) {
                        callback.a(y.this, new c0(r));
                    } else {
                        callback.a(y.this, new IOException("HTTP " + r.code()));
                    }
                }
            }
        });
    }
}
