// Stand-in for the native ad listener wrapper.
package c.d.b.b.g.a;

import c.d.b.b.a.n.j;

public class m3 {
    public final j.b_2 listener;

    public m3(j.b_2 listener) {
        this.listener = listener;
    }
}
