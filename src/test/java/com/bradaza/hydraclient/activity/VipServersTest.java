/*
 * Checks the server list screen. A tapped row hands its position back as the activity result and
 * closes the screen, and the screen still opens, with its banner hidden, when the native ad loader
 * fails.
 */
package com.bradaza.hydraclient.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ConsentHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipServersTest {
    @Test
    public void tappedRowReturnsItsPositionAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VIP_Servers.class);
        VIP_Servers servers = Robolectric.buildActivity(VIP_Servers.class, intent).setup().get();
        // Running the main looper's queued work lets the list lay out its rows, so child 5 exists
        // to be tapped.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = servers.serverList;
        list.getChildAt(5).performClick();
        ShadowActivity shadow = shadowOf(servers);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // -1 is only the fallback for a missing extra; the tapped row's index, 5, must come back.
        assertEquals(5, shadow.getResultIntent().getIntExtra("server_result", -1));
        assertTrue(servers.isFinishing());
    }

    @Test
    @Config(shadows = FailingAdLoader.class, instrumentedPackages = "c.d.b.b.g.a")
    public void opensWithoutItsNativeAd() {
        ConsentHelper.loadBanner(RuntimeEnvironment.getApplication(), false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VIP_Servers.class);
        VIP_Servers servers = Robolectric.buildActivity(VIP_Servers.class, intent).setup().get();
        assertEquals(View.GONE, servers.bannerAdView.getVisibility());
    }
}
