/*
 * Turns the result of a VPN start into the caller's Callback. Success is posted to the main thread
 * with the backend's server credentials. Errors are either retried after a fresh login or reported
 * through FailNotify on the main thread.
 */
package app.remote;

import android.os.Bundle;
import android.text.TextUtils;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.exceptions.ApiHydraException;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.exceptions.InternalException;
import com.anchorfree.hydrasdk.exceptions.RequestException;
import com.anchorfree.hydrasdk.exceptions.VPNException;
import com.vpn.sdk.backend.AuthMethod;
import com.vpn.sdk.callback.Callback;
import com.vpn.sdk.callback.CompletableCallback;
import com.vpn.sdk.vpn.ConnectionParams;

public class SessionCallback implements CompletableCallback {
    public final VpnSessionManager manager;
    public final Callback callback;
    public final SessionConfig config;
    public final ConnectionParams mode;
    public final Bundle extras;

    public SessionCallback(VpnSessionManager manager, Callback callback, SessionConfig config, ConnectionParams mode, Bundle extras) {
        this.manager = manager;
        this.callback = callback;
        this.config = config;
        this.mode = mode;
        this.extras = extras;
    }

    @Override
    public void complete() {
        // Only the posting is inside the lock on HydraSdk.class; the success call itself runs
        // later on the main looper.
        synchronized (HydraSdk.class) {
            manager.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.success(manager.sessionStore.getServerCredentials());
                }
            });
        }
    }

    @Override
    public void error(HydraException e) {
        if (e instanceof ApiHydraException) {
            ApiHydraException ae = (ApiHydraException) e;
            RetryStart retry = new RetryStart(manager, config, mode, callback, e);

            // On 401 log in again with the saved login and retry the start
            boolean loggingIn = false;
            if (!"USER_SUSPENDED".equals(ae.getContent())
                    && ae.getCode() == 401) {
                String oldToken = manager.prefs.getString("hydra_login_token", "");
                String oldType = manager.prefs.getString("hydra_login_type", "");
                // Without a saved login type there is nothing to log in with, so the error is
                // reported at once; a saved type with an empty token still triggers a login.
                if (!TextUtils.isEmpty(oldType)) {
                    loggingIn = true;
                    // LoginCallback receives the RetryStart built above, which carries this
                    // start's config, params, callback and original error.
                    manager.sessionStore.login(new AuthMethod(oldType, oldToken), new LoginCallback(manager, retry));
                }
            }
            // Suspended users, other API codes and a missing saved login all end here.
            if (!loggingIn) {
                manager.mainHandler.post(new FailNotify(manager, callback, e));
            }
        } else {

            if (e instanceof InternalException) {

                if (e.getCause() instanceof RequestException) {

                    RequestException re = (RequestException) e.getCause();

                    // A traffic limit reported by the request layer is reported as a VPNException
                    // with code 191 and the result text, instead of as the wrapping
                    // InternalException.
                    if ("TRAFFIC_EXCEED".equals(re.getResult())) {

                        VPNException vpnException = new VPNException(191, re.getResult());

                        config.getReason();
                        config.getVirtualLocation();

                        manager.mainHandler.post(new FailNotify(manager, callback, vpnException));
                        return;
                    }
                }
            }
            config.getReason();
            config.getVirtualLocation();

            manager.mainHandler.post(new FailNotify(manager, callback, e));
        }
    }
}
