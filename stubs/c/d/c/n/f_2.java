// Stand-in for remote config: values come from the local stores "frc_activate" and "frc_defaults"; nothing is fetched remotely.
package c.d.c.n;

import android.content.Context;

import java.util.concurrent.Executor;

public class f_2 {
    public final Executor b = c.d.b.b.j.j.a;
    public final c.d.c.n.o.j f;
    public final c.d.c.n.o.k g;

    public f_2(Context context) {
        f = new c.d.c.n.o.j(context.getSharedPreferences("frc_settings", 0));
        g = new c.d.c.n.o.k(context.getSharedPreferences("frc_activate", 0), context.getSharedPreferences("frc_defaults", 0));
    }
}
