// Stand-in for the listener told when a repeated fetch is activated.
package c.d.c.n;

import android.util.Log;

import c.d.b.b.j.e;

public class b_2 implements e<Void> {
    public final f_2 config;

    public b_2(f_2 config) {
        this.config = config;
    }

    @Override
    public void a(Void result) {
        Log.d("FirebaseRemoteConfig", "Fetched values activated.");
    }
}
