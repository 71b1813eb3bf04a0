/*
 * Tests the main screen's connect flow against the application's backend object, whose tokens and
 * traffic counters the tests change to force login failures and traffic errors. The VPN manager
 * works on an executor and reports to the main thread, so each action is followed by settle before
 * results are read. Results come from the VPN service's state, the connect button's drawable
 * resource, its progress layout and the latest toast.
 */
package com.bradaza.hydraclient.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.model.ConsentHelper;
import app.remote.TokenStorage;
import app.servers.HomeActivity;

import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.exceptions.ApiHydraException;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.exceptions.VPNException;
import com.bradaza.hydraclient.VpnApplication;
import com.vpn.hotproxy.vipservers.free.R;
import com.vpn.sdk.backend.model.CredentialsProvider;
import com.vpn.sdk.callback.Callback;
import com.vpn.sdk.prefs.PrefsStore;
import com.vpn.sdk.vpn.ConnectionParams;
import com.vpn.sdk.vpn.VpnState;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private VpnApplication app;
    private CredentialsProvider backend;
    private MainActivity main;

    @Before
    public void startMain() {
        app = (VpnApplication) RuntimeEnvironment.getApplication();
        backend = app.account.session.hydra;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Lets stop results cross the manager's executor, then runs the main looper's steps.
    private void settle() throws Exception {
        // get blocks until the executor reaches the empty task. The looper is idled only
        // afterwards, so callbacks the executor posted to the main thread are there to run.
        app.manager.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private VpnState state() {
        return app.manager.vpnService.state;
    }

    /**
     * The drawable resource the connect button's image came from, which tells the on art from the
     * off art.
     */
    private int art() {
        return shadowOf(main.connectButton.getDrawable()).getCreatedFromResId();
    }

    /**
     * Feeds the main screen what the server list returns: RESULT_OK with the picked row's position
     * under server_result.
     */
    private void pickServer(int position) throws Exception {
        main.onActivityResult(HomeActivity.serverRequestCode, Activity.RESULT_OK, new Intent().putExtra("server_result", position));
        settle();
    }

    private HydraException startError() throws Exception {
        // A one-slot array lets the anonymous callback store the failure; the slot stays null on
        // success, so null means the start worked.
        HydraException[] error = new HydraException[1];
        app.manager.start(new SessionConfig.Builder().build(), ConnectionParams.builder().build(), new Callback<ServerCredentials>() {
            @Override
            public void success(ServerCredentials credentials) {
            }

            @Override
            public void failure(HydraException e) {
                error[0] = e;
            }
        });
        // The callback runs only once the executor and looper have been worked, so the error is
        // read after settle.
        settle();
        return error[0];
    }

    @Test
    public void buttonConnectsToStoredServerThenDisconnects() throws Exception {
        assertEquals(R.drawable.connected_btn_off, art());
        main.connectButton.performClick();
        assertEquals(View.VISIBLE, main.progressLayout.getVisibility());
        settle();
        assertEquals(VpnState.CONNECTED, state());
        assertEquals("us", backend.getCredentials().getCountry());
        assertEquals(View.GONE, main.progressLayout.getVisibility());
        assertEquals(R.drawable.connected_btn_on, art());

        main.connectButton.performClick();
        settle();
        assertEquals(VpnState.IDLE, state());
        assertEquals(R.drawable.connected_btn_off, art());
    }

    @Test
    public void serverPickConnectsWhenIdleAndStopsWhenConnected() throws Exception {
        pickServer(1);
        assertEquals(VpnState.CONNECTED, state());
        assertEquals("jp", backend.getCredentials().getCountry());

        // A pick while connected stores the new position but stops the VPN rather than
        // reconnecting.
        pickServer(2);
        assertEquals(2, ConsentHelper.getServerPosition(main));
        assertEquals(VpnState.IDLE, state());
        assertEquals(R.drawable.connected_btn_off, art());
    }

    @Test
    public void startAfter401LogsInAgainAndConnects() throws Exception {
        // Clearing the backend's tokens makes it refuse the stored token with 401; the start then
        // logs in again and stores a token the backend holds.
        backend.tokens.clear();
        assertNull(startError());
        assertEquals(VpnState.CONNECTED, state());
        assertTrue(backend.tokens.contains(((TokenStorage) backend.tokenStorage).getToken()));
    }

    @Test
    public void startAfter401WithoutSavedLoginFails() throws Exception {
        PrefsStore.Editor editor = new PrefsStore.Editor(app.prefs);
        // Removing hydra_login_type leaves no saved login to retry with, so the 401 reaches the
        // callback as an ApiHydraException.
        editor.removals.add("hydra_login_type");
        editor.commit();
        backend.tokens.clear();
        assertEquals(401, ((ApiHydraException) startError()).getCode());
        assertEquals(VpnState.IDLE, state());
    }

    @Test
    public void exceededTrafficFailsTheStartWithVpnError191() throws Exception {
        // Usage equal to the limit already counts as exceeded: 100 of 100 fails the start with
        // code 191.
        backend.trafficLimit = 100;
        backend.trafficUsed = 100;
        assertEquals(191, ((VPNException) startError()).getCode());

        // Through the button, the same failure shows the TRAFFIC_EXCEED toast and leaves the
        // button visible with its off art.
        main.connectButton.performClick();
        settle();
        assertEquals("TRAFFIC_EXCEED", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.connected_btn_off, art());
        assertEquals(View.VISIBLE, main.connectButton.getVisibility());
    }

    @Test
    public void pollOnLimitedPlanRepeatsAndShowsTrafficErrors() throws Exception {
        backend.trafficLimit = 1000;
        backend.trafficUsed = 400;
        main.connectButton.performClick();
        settle();
        // At 400 of 1000 the connection starts with no toast; getTextOfLatestToast gives null when
        // none has been shown.
        assertNull(ShadowToast.getTextOfLatestToast());

        backend.tokens.clear();
        // Ten seconds of main-looper clock let the repeated poll run again; with the tokens
        // cleared, it reports 401 as a toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("401 UNAUTHORIZED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = FailingAdLoader.class, instrumentedPackages = "c.d.b.b.g.a")
    public void opensWithoutItsNativeAd() {
        // Runs with the ad loader failing; the main screen must still open, with bannerAd hidden.
        ConsentHelper.loadBanner(app, false);
        MainActivity withoutAd = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, withoutAd.bannerAd.getVisibility());
    }
}
