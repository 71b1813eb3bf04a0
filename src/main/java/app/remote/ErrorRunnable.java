package app.remote;

import com.anchorfree.hydrasdk.exceptions.HydraException;

/**
 * Runs on the manager's executor and hands the error to the main thread.
 */
public class ErrorRunnable implements Runnable {
    public final CallbackWrapper wrapper;
    public final HydraException error;

    public ErrorRunnable(CallbackWrapper wrapper, HydraException error) {
        this.wrapper = wrapper;
        this.error = error;
    }

    @Override
    public void run() {
        // The error is captured at construction, so the main thread reports the one seen on the
        // executor.
        wrapper.manager.mainHandler.post(() -> wrapper.callback.error(error));
    }
}
