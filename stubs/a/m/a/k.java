// Stand-in for the support fragment manager, over the activity's own fragment manager.
package a.m.a;

import android.app.Fragment;
import android.app.FragmentManager;

public class k {
    public final FragmentManager manager;

    public k(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment a(String tag) {
        return manager.findFragmentByTag(tag);
    }
}
