// Stand-in for the AppCompat delegate: the host's window, its callback, title and action bar.
package a.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class m {
    public final Object d;
    public final Window f;
    public final Window.Callback g;
    public a_2 i_2;
    public MenuInflater j_3;
    public CharSequence k;

    public m(Activity host) {
        d = host;
        f = host.getWindow();
        g = f.getCallback();
    }

    /** Sets up the decor once: the title, and a window-decor bar when the theme gives the window one. */
    public void k() {
        if (k == null) {
            k = ((Activity) d).getTitle();
            if (f.hasFeature(Window.FEATURE_ACTION_BAR)) {
                i_2 = new x();
            }
        }
    }

    public void b() {
        ((Activity) d).invalidateOptionsMenu();
    }
}
