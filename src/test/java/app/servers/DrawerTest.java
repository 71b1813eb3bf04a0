/*
 * Robolectric tests for the main screen's navigation drawer and exit dialog, each on a freshly
 * set-up MainActivity. Helpers open the drawer through the toolbar's image button and open the
 * exit dialog through the back key. The tests check four things: the fast server item opens the
 * server list for a result and closes the drawer; back closes an open drawer before any dialog
 * appears; the dialog's no and yes words stay or finish; and rate us falls back to a web page.
 */
package app.servers;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bradaza.hydraclient.activity.MainActivity;
import com.bradaza.hydraclient.activity.VIP_Servers;
import com.google.android.gms.ads.AdView;
import com.vpn.hotproxy.vipservers.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private MainActivity main;
    private DrawerLayout drawer;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = main.findViewById(R.id.drawer_layout);
    }

    /**
     * Returns the first direct child of the given type whose text matches, or the first child of
     * that type when text is null. Text is compared only when given, by reading the view as a
     * TextView, and nested children are not searched.
     */
    private static View child(ViewGroup group, Class<?> type, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
                return view;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + text);
    }

    private void openDrawerFromToolbar() {
        // The toolbar's first ImageButton child is taken as the drawer toggle.
        child(main.findViewById(R.id.toolbar), ImageButton.class, null).performClick();
        assertTrue(drawer.d(Gravity.START));
        assertEquals(View.VISIBLE, main.findViewById(R.id.nav_view).getVisibility());
    }

    private Dialog exitDialog() {
        main.onBackPressed();
        // The latest dialog must be the exit dialog that back has just opened, and it must already
        // be showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void fastServerItemOpensServerListAndClosesDrawer() {
        openDrawerFromToolbar();
        child(main.findViewById(R.id.nav_view), TextView.class, "Fast server").performClick();
        // The server list is started for a result, so the test reads the for-result query rather
        // than the plain started-activity one.
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(VIP_Servers.class.getName(), next.getComponent().getClassName());
        assertFalse(drawer.d(Gravity.START));
        assertEquals(View.GONE, main.findViewById(R.id.nav_view).getVisibility());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        openDrawerFromToolbar();
        main.onBackPressed();
        assertFalse(drawer.d(Gravity.START));
        // No dialog was shown at all, so back only closed the drawer and left the activity
        // running.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
    }

    @Test
    public void exitDialogNoStaysAndYesLeaves() {
        Dialog dialog = exitDialog();
        // The dialog ignores touches outside it, so only its words can close it.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertTrue(((ViewGroup) dialog.findViewById(R.id.add_layout)).getChildAt(0) instanceof AdView);
        dialog.findViewById(R.id._no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // A second back opens a new exit dialog, since no left the activity running.
        dialog = exitDialog();
        dialog.findViewById(R.id._yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateUsFallsBackToTheWebPageWhenNoAppTakesTheMarketLink() {
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        // A fake browser that handles http view intents is registered, and activity checks are
        // turned on. With no app to take the market link, that start fails, and the web fallback
        // has an activity to resolve to.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(main.getApplication()).checkActivities(true);

        exitDialog().findViewById(R.id._rate_us).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
        // Only the web page was started; the failed market attempt left nothing in the started
        // list.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
