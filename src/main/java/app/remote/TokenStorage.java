package app.remote;

import com.vpn.sdk.backend.model.CredentialsProvider;
import com.vpn.sdk.prefs.PrefsStore;

/**
 * Keeps the backend's access token in the SDK prefs, so a login outlives the process.
 */
public class TokenStorage implements CredentialsProvider.TokenStore {
    public final PrefsStore prefs;

    public TokenStorage(PrefsStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public String getToken() {
        // Returns an empty string, not null, when no login has stored a token yet.
        return prefs.getString("hydra_access_token", "");
    }

    public void setToken(String token) {
        PrefsStore.Editor editor = new PrefsStore.Editor(prefs);
        // Committed through the SDK editor under the same key that getToken reads.
        editor.values.put("hydra_access_token", token);
        editor.commit();
    }
}
