/*
 * Runs the next download attempt for a RetryCallback, reusing its URL and callback with the
 * attempt number raised by one.
 */
package app.remote;

public class RetryRunnable implements Runnable {
    public final RetryCallback retry;

    public RetryRunnable(RetryCallback retry) {
        this.retry = retry;
    }

    @Override
    public void run() {
        this.retry.listener.downloadFile(retry.url, retry.attempt + 1, retry.callback);
    }
}
