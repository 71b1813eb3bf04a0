// Stand-in for the drawer toggle: the toolbar's navigation button opens and closes the start drawer.
package a.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The navigation button opens or closes the start drawer by its visibility alone. The support
 * toggle also honours drawer lock modes, which this stub ignores.
 */
public class c_2 implements DrawerLayout.DrawerListener {
    public final d a;
    public final DrawerLayout b;
    public final a.b.m.a.d_2 c;
    public boolean e = true;
    public final int f, g;
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        a = new d(toolbar);
        b = drawerLayout;
        c = new a.b.m.a.d_2(activity);
        f = openRes;
        g = closeRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (b.d(Gravity.START)) {
                b.a(Gravity.START);
            } else {
                b.e(Gravity.START);
            }
        });
    }

    public void a(float position) {
        c.a(position);
    }

    @Override
    public void a(View drawer, float offset) {
        a(offset);
        if (e) {
            a.a(c, offset == 1 ? g : f);
        }
    }

    /** The toolbar side of the toggle. */
    public static class d {
        private final Toolbar toolbar;

        d(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean a() {
            return toolbar.getVisibility() == View.VISIBLE;
        }

        public void a(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
