// Stand-in for the native ad loader: no ad ever loads, so its listeners are never called.
package c.d.b.b.a;

import android.content.Context;
import android.util.Log;

import c.d.b.b.g.a.s22;

public class c_2 {
    private final s22 loader;

    public c_2(Context context, s22 loader) {
        this.loader = loader;
    }

    public void a(d_2 request) {
        Log.i("Ads", "No native ad loads for " + loader.adUnit);
    }
}
