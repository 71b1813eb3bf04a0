// Stand-in for the ads log.
package c.d.b.b.c.p;

import android.util.Log;

public class e_2 {
    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
