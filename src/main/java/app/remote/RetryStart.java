package app.remote;

import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.vpn.sdk.callback.Callback;
import com.vpn.sdk.vpn.ConnectionParams;

/**
 * A start to repeat after a new login. The error that caused it goes to the caller if the login
 * fails.
 */
public class RetryStart implements Runnable {
    public final VpnSessionManager manager;
    public final SessionConfig config;
    public final ConnectionParams mode;
    public final Callback callback;
    public final HydraException error;

    public RetryStart(VpnSessionManager manager, SessionConfig config, ConnectionParams mode, Callback callback, HydraException error) {
        this.manager = manager;
        this.config = config;
        this.mode = mode;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        // Uses the same config, parameters and caller's callback, so success or a new failure
        // reaches the caller as if it came from the first start.
        manager.start(config, mode, callback);
    }
}
