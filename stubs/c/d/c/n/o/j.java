// Stand-in for the remote config fetch handler: nothing is fetched remotely, a fetch just completes.
package c.d.c.n.o;

import android.content.SharedPreferences;

import c.d.b.b.j.e0;
import c.d.b.b.j.h_2;

public class j {
    /** The default minimum fetch interval in seconds (12 hours). */
    public static final long j = 43200L;
    public final b_2 h;

    public j(SharedPreferences settings) {
        h = new b_2(settings);
    }

    public h_2<a_2> a(long minimumFetchIntervalInSeconds) {
        e0<a_2> fetch = new e0<>();
        fetch.c(new a_2());
        return fetch;
    }

    /** The fetch response. */
    public static class a_2 {
    }

    /** The fetch settings, among them "minimum_fetch_interval_in_seconds". */
    public static class b_2 {
        public final SharedPreferences a;

        b_2(SharedPreferences settings) {
            a = settings;
        }
    }
}
