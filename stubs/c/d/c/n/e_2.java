// Stand-in for the activate step after a fetch: the stored values are already the active ones.
package c.d.c.n;

import c.d.b.b.j.e0;
import c.d.b.b.j.g;
import c.d.b.b.j.h_2;

public class e_2 implements g<c.d.c.n.o.j.a_2, Void> {
    public static final e_2 a = new e_2();

    @Override
    public h_2<Void> a(c.d.c.n.o.j.a_2 response) {
        e0<Void> activated = new e0<>();
        activated.c(null);
        return activated;
    }
}
