// Stand-in for the interstitial ad: no ad ever loads, so none is shown and its listener is never called.
package c.d.b.b.a;

import android.content.Context;
import android.util.Log;

public class h_2 {
    private String unitId;
    private b_2 listener;

    public h_2(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(d_2 request) {
        Log.i("Ads", "No interstitial loads for " + unitId);
    }

    /** Whether an ad has loaded. */
    public boolean a() {
        return false;
    }

    public void b() {
        Log.w("Ads", "The interstitial has not loaded yet.");
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }
}
