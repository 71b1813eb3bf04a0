/*
 * Shows the region chooser over the main screen and checks three things: the list it builds from
 * the backend, the connection a tapped row starts, and when the dialog closes or stays. Rows are
 * compared by their region_code text.
 */
package com.bradaza.hydraclient.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradaza.hydraclient.VpnApplication;
import com.bradaza.hydraclient.activity.MainActivity;
import com.vpn.hotproxy.vipservers.free.R;
import com.vpn.sdk.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegionChooserDialogTest {
    private static String code(View row) {
        return ((TextView) row.findViewById(R.id.region_code)).getText().toString();
    }

    @Test
    public void listsBackendCountriesAndConnectsToTappedOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RegionChooserDialog dialog = new RegionChooserDialog();
        dialog.show(activity.getFragmentManager(), "region");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.regionsRecyclerView;
        String[] codes = activity.getResources().getStringArray(R.array.country_code);
        assertEquals(View.GONE, dialog.regionsProgressBar.getVisibility());
        // The list has one row more than the country_code array: row 0 carries an empty code, so
        // the row at index 3 shows codes[2].
        assertEquals(codes.length + 1, list.getChildCount());
        assertEquals("", code(list.getChildAt(0)));
        assertEquals(codes[2], code(list.getChildAt(3)));

        // Tapping that row connects with codes[2] as the virtual location and dismisses the
        // chooser, so its tag no longer finds it.
        list.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VpnApplication app = (VpnApplication) activity.getApplication();
        assertEquals(VpnState.CONNECTED, app.manager.vpnService.state);
        assertEquals(codes[2], app.manager.vpnService.config.getVirtualLocation());
        assertNull(activity.getFragmentManager().findFragmentByTag("region"));
    }

    @Test
    public void refusedBackendClosesTheChooserAndLeavesTheVpnAlone() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VpnApplication app = (VpnApplication) activity.getApplication();
        // With its tokens cleared, the backend refuses the chooser's request; the chooser closes
        // itself and the VPN stays idle.
        app.account.session.hydra.tokens.clear();

        new RegionChooserDialog().show(activity.getFragmentManager(), "region");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getFragmentManager().findFragmentByTag("region"));
        assertEquals(VpnState.IDLE, app.manager.vpnService.state);
    }

    @Test
    public void tapWhileTheListUpdatesIsIgnored() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RegionChooserDialog dialog = new RegionChooserDialog();
        dialog.show(activity.getFragmentManager(), "region");
        shadowOf(Looper.getMainLooper()).idle();

        // Signalling a data change marks the list for rebuilding at its next layout. Until then
        // each row reports no position, so a tap in that window starts nothing and the dialog
        // stays open.
        dialog.regionAdapter.a_5.b();
        dialog.regionsRecyclerView.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VpnState.IDLE, ((VpnApplication) activity.getApplication()).manager.vpnService.state);
        assertEquals(dialog, activity.getFragmentManager().findFragmentByTag("region"));
    }
}
