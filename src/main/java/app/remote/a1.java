package app.remote;

import com.anchorfree.hydrasdk.api.response.Credentials;

/**
 * The current session as CountryCallback reads it: d is its credentials.
 */
public class a1 {
    public final Credentials d;

    public a1(Credentials d) {
        this.d = d;
    }
}
