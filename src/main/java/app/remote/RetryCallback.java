package app.remote;

import f.e_2;
import f.f_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Retries a failed download up to three times, waiting longer after each attempt.
 */
public class RetryCallback implements f_2 {
    public final RemoteFileListener listener;
    public final int attempt;
    public final String url;
    public final f_2 callback;

    public RetryCallback(RemoteFileListener listener, int attempt, String url, f_2 callback) {
        this.listener = listener;
        this.attempt = attempt;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void a(e_2 call, IOException e) {
        // Attempts 0, 1 and 2 are retried after 0, 2 and 4 seconds. After the failure at attempt 3
        // the error goes to the caller, so there are four requests in all.
        if (this.attempt < 3) {
            listener.executor.schedule(new RetryRunnable(this), this.attempt * 2, TimeUnit.SECONDS);
        } else {
            callback.a(call, e);
        }
    }

    @Override
    public void a(e_2 call, f.c0 response) {
        this.callback.a(call, response);
    }
}
