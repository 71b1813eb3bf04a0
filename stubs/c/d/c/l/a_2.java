// Stand-in for Firebase messaging: topic operations are queued locally and never sent.
package c.d.c.l;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class a_2 {
    public static final Pattern b = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static a_2 instance;
    public final q a = new q();

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** The pending topic operations, such as "S!news" to subscribe to news. */
    public static class q {
        final List<String> operations = new ArrayList<>();

        public synchronized void a(String operation) {
            operations.add(operation);
        }
    }
}
