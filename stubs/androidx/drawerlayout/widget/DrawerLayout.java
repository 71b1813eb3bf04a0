// Stand-in for the drawer layout: a child with a start or end layout_gravity is a drawer, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        /** offset is 1 when the drawer has opened and 0 when it has closed. */
        void a(View drawer, float offset);
    }

    public List<DrawerListener> u;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) != 0) {
            child.setVisibility(GONE);
        }
    }

    private static int side(View child) {
        int side = ((LayoutParams) child.getLayoutParams()).gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.START || side == Gravity.END ? side : 0;
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the drawer at this gravity is open. */
    public boolean d(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void a(int gravity) {
        set(gravity, false);
    }

    public void e(int gravity) {
        set(gravity, true);
    }

    private void set(int gravity, boolean open) {
        View drawer = drawer(gravity);
        if (drawer == null || d(gravity) == open) {
            return;
        }
        // Opens or closes at once and reports only 1 or 0, while AndroidX slides the drawer and
        // reports offsets in between.
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (u != null) {
            for (DrawerListener listener : new ArrayList<>(u)) {
                listener.a(drawer, open ? 1 : 0);
            }
        }
    }
}
