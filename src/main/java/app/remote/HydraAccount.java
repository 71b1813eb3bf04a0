/*
 * Serves the Backend interface by delegating each call to the ApiSession in session, or to that
 * session's hydra object for credentials and the token check.
 */
package app.remote;

import android.text.TextUtils;

import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.api.response.Credentials;
import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.api.response.User;
import com.vpn.sdk.backend.AuthMethod;
import com.vpn.sdk.backend.model.ConnectionType;
import com.vpn.sdk.callback.Callback;
import com.vpn.sdk.core.Backend;

import java.util.List;

public class HydraAccount implements Backend {
    /**
     * Must be assigned before any method runs, because every method dereferences it.
     */
    public ApiSession session;

    @Override
    public Credentials getCredentials() {
        return session.hydra.getCredentials();
    }

    @Override
    public boolean isLoggedIn() {
        // Logged in means a stored token exists; TextUtils.isEmpty counts a null token as empty,
        // so a null token also means logged out.
        return !TextUtils.isEmpty(session.hydra.tokenStorage.getToken());
    }

    @Override
    public void login(AuthMethod credentials, Callback<User> callback) {
        session.login(credentials, callback);
    }

    @Override
    public void countries(ConnectionType protocolInfo, Callback<List<Country>> callback) {
        session.countries(ConnectionType.HYDRA_TCP, callback);
    }

    @Override
    public void remainingTraffic(Callback<RemainingTraffic> callback) {
        session.remainingTraffic(callback);
    }

    @Override
    public ServerCredentials getServerCredentials() {
        return session.getServerCredentials();
    }

}
