package app.remote;

import c.a.d.h1.b_2;

import com.anchorfree.hydrasdk.api.response.Credentials;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.vpn.sdk.callback.Callback;

/**
 * Hands the current session's credentials to a callback that reads them as a CurrentSession.
 */
public class CurrentSessionCallback implements Callback<Credentials> {
    public final b_2<CurrentSession> callback;

    public CurrentSessionCallback(b_2<CurrentSession> callback) {
        this.callback = callback;
    }

    @Override
    public void success(Credentials credentials) {
        // Success wraps the credentials. Failure hands the same exception on unchanged, so the
        // reader gets either a session or the SDK's error.
        callback.a(new CurrentSession(credentials));
    }

    @Override
    public void failure(HydraException e) {
        callback.a(e);
    }
}
