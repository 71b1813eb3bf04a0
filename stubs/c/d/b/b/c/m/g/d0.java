// Stand-in for the lifecycle fragment: runs its callbacks when its activity stops.
package c.d.b.b.c.m.g;

import android.app.Activity;
import android.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Only onStop reaches the callbacks here; Play services forwards every lifecycle event.
 */
public class d0 extends Fragment {
    public static final WeakHashMap<Activity, WeakReference<d0>> a0 = new WeakHashMap<>();
    public final Map<String, LifecycleCallback> X = new HashMap<>();
    /** Set once the fragment is destroyed. */
    public boolean m_2;

    @Override
    public void onStop() {
        super.onStop();
        for (LifecycleCallback callback : X.values()) {
            callback.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        m_2 = true;
    }
}
