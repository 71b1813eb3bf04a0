// Stand-in for support helpers: the null check and the ads start-up.
package a.b.k;

import android.content.Context;

public class t {
    public static void b(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    /** No ad service is started: ads never load. */
    public static void b(Context context, String appId) {
    }
}
