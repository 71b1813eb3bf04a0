// Stand-in for the AppCompat activity: a plain Activity with its delegate and fragment manager.
package a.b.k;

import android.app.Activity;

public class j extends Activity {
    private m delegate;

    public m j() {
        if (delegate == null) {
            delegate = new m(this);
        }
        return delegate;
    }

    public a.m.a.k h() {
        return new a.m.a.k(getFragmentManager());
    }
}
