// Stand-in for the native ad listener wrapper.
package c.d.b.b.g.a;

import c.d.b.b.a.n.j;

public class m3 {
    public final j.b_2 a;

    public m3(j.b_2 listener) {
        a = listener;
    }
}
