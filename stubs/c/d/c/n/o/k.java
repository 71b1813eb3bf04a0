// Stand-in for the remote config value getter: the activated store first, then the defaults.
package c.d.c.n.o;

import android.content.SharedPreferences;

public class k {
    public final SharedPreferences a;
    public final SharedPreferences b;

    public k(SharedPreferences activated, SharedPreferences defaults) {
        a = activated;
        b = defaults;
    }

    public static String a(SharedPreferences store, String key) {
        return store.getString(key, null);
    }
}
