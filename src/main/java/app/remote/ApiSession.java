/*
 * Wraps a CredentialsProvider together with the app's PrefsStore. On a successful login it stores
 * the access token and the login's type and token, and only then tells the caller. countries,
 * remainingTraffic and getServerCredentials hand their work straight to the provider.
 */
package app.remote;

import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.vpn.sdk.backend.AuthMethod;
import com.vpn.sdk.backend.model.ConnectionType;
import com.vpn.sdk.backend.model.CredentialsProvider;
import com.vpn.sdk.callback.Callback;
import com.vpn.sdk.prefs.PrefsStore;

import java.util.List;

/**
 * The app's session with the backend. A successful login keeps its access token and saves the
 * login it used, so SessionCallback can log in the same way again after a 401.
 */
public class ApiSession {
    public final CredentialsProvider hydra;
    public final PrefsStore prefs;

    public ApiSession(CredentialsProvider hydra, PrefsStore prefs) {
        this.hydra = hydra;
        this.prefs = prefs;
    }

    public void login(AuthMethod method, Callback<User> callback) {
        hydra.login(method, new Callback<User>() {
            @Override
            public void success(User user) {
                ((TokenStorage) hydra.tokenStorage).setToken(user.accessToken);
                PrefsStore.Editor editor = new PrefsStore.Editor(prefs);
                editor.values.put("hydra_login_type", method.type);
                editor.values.put("hydra_login_token", method.token);
                editor.commit();
                // This runs after the token and the login are stored, so the caller's success
                // already finds them saved.
                callback.success(user);
            }

            @Override
            public void failure(HydraException e) {
                callback.failure(e);
            }
        });
    }

    public void countries(ConnectionType type, Callback<List<Country>> callback) {
        hydra.countries(callback);
    }

    public void remainingTraffic(Callback<RemainingTraffic> callback) {
        hydra.remainingTraffic(callback);
    }

    public ServerCredentials getServerCredentials() {
        // The credentials carry only the country that the provider's current credentials hold.
        return new ServerCredentials(hydra.getCredentials().getCountry());
    }
}
