// Stand-in for the toolbar action bar: shows the title on the toolbar.
package a.b.k;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class u extends a_2 {
    /** Window events go on to the given callback, so the activity keeps receiving them. */
    public final Window.Callback c;

    public u(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        toolbar.setTitle(title);
        c = callback;
    }
}
