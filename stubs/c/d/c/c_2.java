// Stand-in for the Firebase app: one per application, holding its registered components.
package c.d.c;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private static c_2 instance;
    private final Context context;
    public final r d = new r();

    private c_2(Context context) {
        this.context = context;
        d.components.put(c.d.c.n.m.class, new c.d.c.n.m(context));
    }

    public static synchronized c_2 a(Context context) {
        Context application = context.getApplicationContext();
        // Another application context replaces the app here, unlike Firebase, which keeps
        // returning the existing default app.
        if (instance == null || instance.context != application) {
            instance = new c_2(application);
        }
        return instance;
    }

    public static synchronized c_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** Checks that no other app has replaced this one. */
    public void a() {
        if (instance != this) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** The component container. */
    public static class r {
        final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
