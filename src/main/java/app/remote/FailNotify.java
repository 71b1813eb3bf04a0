package app.remote;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.vpn.sdk.callback.Callback;

/**
 * Posted to the main thread: hands a start error to the caller.
 */
public class FailNotify implements Runnable {
    public final Callback callback;
    public final HydraException error;

    public FailNotify(VpnSessionManager manager, Callback callback, HydraException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        // Reports the error it was given. After a failed re-login this is the start's original
        // error, not the login's.
        callback.failure(error);
    }
}
