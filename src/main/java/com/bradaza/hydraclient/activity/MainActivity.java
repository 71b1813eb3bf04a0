/*
 * Fills HomeActivity's VPN hooks using the objects that VpnApplication builds. Readiness is the
 * account's login state, and preparing logs in anonymously. Connecting builds a SessionConfig for
 * one country and starts it through the session manager. Picking a region stores its position and
 * then reconnects. ReconnectCallback links the region choice to the connection check and chooses
 * between stopping first and connecting at once.
 */
package com.bradaza.hydraclient.activity;

import android.widget.Toast;

import app.model.ConsentHelper;
import app.servers.FastServerCallback;
import app.servers.HomeActivity;

import c.a.d.h1.b_2;
import c.a.d.r1.f2;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.bradaza.hydraclient.VpnApplication;
import com.bradaza.hydraclient.dialog.RegionChooserDialog;
import com.vpn.sdk.backend.AuthMethod;
import com.vpn.sdk.callback.Callback;
import com.vpn.sdk.prefs.PrefsStore;
import com.vpn.sdk.utils.SdkUtils;
import com.vpn.sdk.vpn.ConnectionParams;

import java.util.Arrays;

/**
 * The main screen's VPN steps: login, state check and connecting to a country.
 */
public class MainActivity extends HomeActivity implements RegionChooserDialog.RegionChooserListener {
    /**
     * The country last asked for, shown while no connection reports its own.
     */
    public String selectedCountry = "";

    public VpnApplication app() {
        return (VpnApplication) getApplication();
    }

    public void handleError(HydraException e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean isHydraReady() {
        // Ready means only that the account reports a login; the VPN's own state is not looked at
        // here.
        return app().account.isLoggedIn();
    }

    @Override
    public void prepareVpn() {
        // Logs in anonymously with an empty token. On success the screen state is redrawn; a
        // failure only shows its message and nothing is retried.
        app().account.login(new AuthMethod("anonymous", ""), new Callback<User>() {
            @Override
            public void success(User user) {
                refreshConnectionState();
            }

            @Override
            public void failure(HydraException e) {
                handleError(e);
            }
        });
    }

    @Override
    public void checkVpnConnected(b_2<Boolean> callback) {
        HydraSdk.a(new b_2<f2>() {
            @Override
            public void a(f2 state) {
                // Only the CONNECTED state counts as connected; every other state yields false.
                callback.a(state == f2.CONNECTED);
            }

            @Override
            public void a(HydraException e) {
                callback.a(e);
            }
        });
    }

    @Override
    public void connectToCountry(String country) {
        selectedCountry = country;
        SessionConfig.Builder builder = new SessionConfig.Builder();
        builder.virtualLocation = country;
        builder.reason = "m_ui";
        SessionConfig config = builder.build();
        // RemoteFileListener applies this config again once a new bypass list is downloaded.
        PrefsStore.Editor editor = new PrefsStore.Editor(app().prefs);
        editor.values.put("pref:remote:file:start", SdkUtils.json().toJson(config));
        editor.commit();
        app().manager.start(config, ConnectionParams.builder().build(), new Callback<ServerCredentials>() {
            @Override
            public void success(ServerCredentials credentials) {
                refreshConnectionState();
                // After a successful start, the status poller is posted to the activity's handler
                // so the screen keeps following the connection.
                handler.post(statusPoller);
            }

            @Override
            public void failure(HydraException e) {
                refreshConnectionState();
                handleError(e);
            }
        });
        // Shows the progress while the VPN connects.
        refreshConnectionState();
    }

    /**
     * The empty first entry of the region list has no country and picks the first server.
     */
    @Override
    public void onRegionSelected(Country country) {
        // indexOf gives -1 for a code not in countryCodes, such as the null code of the empty
        // first entry, and Math.max turns that into 0. For example, with countryCodes {"us","jp"},
        // picking "jp" stores 1.
        int position = Math.max(0, Arrays.asList(countryCodes).indexOf(country.getCountry()));
        // Mode 0 is Context.MODE_PRIVATE, so this writes the same file and key that
        // ConsentHelper.getServerPosition reads.
        getSharedPreferences("prefs_position", 0).edit().putInt("positionServer", position).apply();
        checkVpnConnected(new ReconnectCallback(this));
    }

    /**
     * A connected VPN is stopped first, then FastServerCallback connects to the stored server; an
     * idle one connects to it at once.
     */
    public static class ReconnectCallback implements b_2<Boolean> {
        public final MainActivity outer;

        public ReconnectCallback(MainActivity outer) {
            this.outer = outer;
        }

        @Override
        public void a(Boolean connected) {
            if (connected) {
                HydraSdk.a();
                HydraSdk.j.b().a("m_ui", new FastServerCallback(this));
            } else {
                // Reads the position that onRegionSelected has just saved, so the idle path
                // connects to the picked country, or to the first one when the pick was not in the
                // list.
                outer.connectToCountry(countryCodes[ConsentHelper.getServerPosition(outer)]);
            }
        }

        @Override
        public void a(HydraException e) {
            // A failed state check only shows the error; the position is already saved, but no
            // connection is started.
            outer.handleError(e);
        }
    }
}
