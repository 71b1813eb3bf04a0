// Stand-in for the support fragment manager, over the activity's own fragment manager.
package a.m.a;

import android.app.Fragment;
import android.app.FragmentManager;

public class k {
    public final FragmentManager a;

    public k(FragmentManager manager) {
        a = manager;
    }

    public Fragment a(String tag) {
        return a.findFragmentByTag(tag);
    }
}
