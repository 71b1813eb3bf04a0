/*
 * Drives the app's first screens under Robolectric and checks which activity each one starts. Most
 * checks go through nextScreen, which advances the main looper's clock and reads the last started
 * intent. Robolectric gives each test a fresh application, so state written in a test, such as an
 * accepted consent, reaches only screens built later in that same test.
 */
package com.bradaza.hydraclient.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.model.ConsentHelper;

import com.vpn.hotproxy.vipservers.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstScreensTest {

    /**
     * Advances five seconds of main-looper clock so delayed starts fire, then reads the next
     * started intent. getNextStartedActivity removes that intent from the queue and gives null
     * when nothing started, so a screen that starts nothing fails here with a
     * NullPointerException.
     */
    private static String nextScreen(Activity activity) {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashLeadsToConsentOnAFreshInstall() {
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Four seconds is not enough, since nothing has been started yet. nextScreen then adds
        // five more, so the splash's start comes after the first 4 seconds and within 9.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(UserConsentActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    /**
     * instrumentedPackages puts the ad package through Robolectric's instrumentation, without
     * which the FailingAdLoader shadow could not replace the loader's method.
     */
    @Test
    @Config(shadows = FailingAdLoader.class, instrumentedPackages = "c.d.b.b.g.a")
    public void splashWithoutItsNativeAdStillLeadsOn() {
        // Runs with the ad loader failing; the splash must still reach the consent screen.
        ConsentHelper.loadMediumRect(RuntimeEnvironment.getApplication(), false);
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertEquals(UserConsentActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void untickedConsentStays() {
        UserConsentActivity consent = Robolectric.buildActivity(UserConsentActivity.class).setup().get();
        // With the checkbox unticked, the start button only shows a toast: nothing is started and
        // the screen stays open.
        consent.findViewById(R.id.btn_start).performClick();
        assertEquals("First accept privacy policy", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(consent).getNextStartedActivity());
        assertFalse(consent.isFinishing());
    }

    @Test
    public void tickedConsentOpensLoadingAndSplashThenSkipsIt() {
        UserConsentActivity consent = Robolectric.buildActivity(UserConsentActivity.class).setup().get();
        View start = consent.findViewById(R.id.btn_start);
        // The start button sits at half opacity until the checkbox is ticked, then goes to full.
        assertEquals(0.5f, start.getAlpha(), 0f);
        consent.findViewById(R.id.checkbox).performClick();
        assertEquals(1f, start.getAlpha(), 0f);
        start.performClick();
        assertEquals(LoadingActivity.class.getName(), nextScreen(consent));

        // A second splash built in the same test goes straight to loading, so starting with the
        // box ticked recorded consent beyond the consent activity.
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertEquals(LoadingActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void loadingOpensMain() {
        Activity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreen(loading));
        assertTrue(loading.isFinishing());
    }

    @Test
    public void remoteConfigPicksTheMainScreenBanner() {
        assertEquals(View.GONE, bannerAfterRemoteConfig("nativeBanner"));
        assertEquals(View.VISIBLE, bannerAfterRemoteConfig("simpleBanner"));
    }

    /**
     * Writes the value into the frc_activate preferences, where commit stores it before returning.
     * It then builds the main screen twice: the first launch and its queued main-thread work run
     * before a second is built. The returned visibility is that of the second screen's adViewB
     * ("nativeBanner" gives GONE, "simpleBanner" VISIBLE).
     */
    private static int bannerAfterRemoteConfig(String value) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("frc_activate", 0).edit().putString("HYENA_VPN_MESSAGE_KEY", value).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.adViewB).getVisibility();
    }
}
