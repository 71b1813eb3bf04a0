package app.remote;

import c.a.d.h1.b_2;

import com.anchorfree.hydrasdk.api.response.Credentials;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.vpn.sdk.callback.Callback;

/**
 * Hands the current session's credentials to a callback that reads them as an a1.
 */
public class s0 implements Callback<Credentials> {
    public final b_2<a1> callback;

    public s0(b_2<a1> callback) {
        this.callback = callback;
    }

    @Override
    public void success(Credentials credentials) {
        callback.a(new a1(credentials));
    }

    @Override
    public void failure(HydraException e) {
        callback.a(e);
    }
}
