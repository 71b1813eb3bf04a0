/*
 * Turns a current-session result into a country string for the owner's next callback. On success
 * it prefers the credentials' own country, then the first server's country, and falls back to an
 * empty string when the credentials, the servers or both countries are missing. On an exception it
 * passes the activity's selectedCountry instead. Either way, next receives exactly one value.
 */
package app.servers;

import android.text.TextUtils;

import app.remote.CurrentSession;
import c.a.d.h1.b_2;

import com.anchorfree.hydrasdk.api.response.Credentials;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.bradaza.hydraclient.activity.MainActivity;

public class CountryCallback implements b_2<CurrentSession> {

    public final VpnStateCallback owner;

    public CountryCallback(VpnStateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(CurrentSession response) {
        b_2<String> next = this.owner.next;
        String country;
        Credentials credentials = response.credentials;
        if (credentials != null) {
            if (TextUtils.isEmpty(credentials.getCountry())) {
                // A null or empty server list gives "", e.g. credentials with no country and zero
                // servers.
                if ((credentials.getServers() == null) || (credentials.getServers().size() <= 0)) {
                    country = "";
                } else {
                    country = credentials.getServers().get(0).getCountry();
                    if (country == null) {
                        country = "";
                    }
                }
            } else {
                country = credentials.getCountry();
                if (country == null) {
                    country = "";
                }
            }
        } else {
            country = "";
        }
        next.a(country);
    }

    @Override
    public void a(HydraException ex) {
        b_2<String> next = this.owner.next;
        MainActivity activity = this.owner.activity;
        next.a(activity.selectedCountry);
    }
}
