package app.remote;

import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.vpn.sdk.callback.Callback;

/**
 * After a 401 on start: a new login retries the start, a failed one reports the start's error.
 */
public class LoginCallback implements Callback<User> {
    public final VpnSessionManager manager;
    public final RetryStart retry;

    public LoginCallback(VpnSessionManager manager, RetryStart retry) {
        this.manager = manager;
        this.retry = retry;
    }

    @Override
    public void success(User user) {
        // The retry is posted rather than run here, so the new start begins on the main thread.
        manager.mainHandler.post(retry);
    }

    @Override
    public void failure(HydraException e) {
        // The login's own exception is dropped. The caller sees the error that caused the
        // re-login.
        manager.mainHandler.post(new FailNotify(manager, retry.callback, retry.error));
    }
}
