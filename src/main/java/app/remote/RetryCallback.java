package app.remote;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Retries a failed download up to three times, waiting longer after each attempt.
 */
public class RetryCallback implements Callback {
    public final RemoteFileListener listener;
    public final int attempt;
    public final String url;
    public final Callback callback;

    public RetryCallback(RemoteFileListener listener, int attempt, String url, Callback callback) {
        this.listener = listener;
        this.attempt = attempt;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Attempts 0, 1 and 2 are retried after 0, 2 and 4 seconds. After the failure at attempt 3
        // the error goes to the caller, so there are four requests in all.
        if (this.attempt < 3) {
            listener.executor.schedule(new RetryRunnable(this), this.attempt * 2, TimeUnit.SECONDS);
        } else {
            callback.onFailure(call, e);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A status outside 2xx fails the attempt like a lost connection, so it is retried too.
        if (!response.isSuccessful()) {
            response.close();
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        this.callback.onResponse(call, response);
    }
}
