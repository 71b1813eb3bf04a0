package app.remote;

import com.anchorfree.hydrasdk.api.response.Credentials;

/**
 * The current session as CountryCallback reads it: its credentials.
 */
public class CurrentSession {
    public final Credentials credentials;

    public CurrentSession(Credentials credentials) {
        // The credentials are kept as given, null included.
        this.credentials = credentials;
    }
}
