package com.bradaza.hydraclient;

import android.app.Activity;
import android.content.Intent;

import com.bradaza.hydraclient.activity.Splash_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (README: mvn test -Dtest=Start): builds the launcher
 * activity, lets its clock run and prints each screen it reaches, following every screen the
 * current one opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Each loop builds the next screen from the one just started, so the walk ends only when a
     * screen starts nothing within its ten seconds.
     */
    @Test
    public void run() throws Exception {
        Activity screen = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        while (screen != null) {
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            // Moves the main looper's clock ten seconds, so screens that start the next one after
            // a delay get to do so.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The next screen is built with the intent it was started with, so it sees that
            // intent's extras.
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }
}
