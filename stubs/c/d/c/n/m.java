// Stand-in for the remote config component: one config per namespace.
package c.d.c.n;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class m {
    private final Context context;
    private final Map<String, f_2> configs = new HashMap<>();

    public m(Context context) {
        this.context = context;
    }

    public synchronized f_2 a(String namespace) {
        return configs.computeIfAbsent(namespace, name -> new f_2(context));
    }
}
