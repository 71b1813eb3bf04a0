// Stand-in for the native template style.
package c.d.b.a.a;

import android.graphics.drawable.Drawable;

public class a_2 {
    /** The template's background. */
    public Drawable e;
}
