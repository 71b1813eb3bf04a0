// Stand-in for the native ad and its loaded listener.
package c.d.b.b.a.n;

public abstract class j {
    public interface b_2 {
        void a(j ad);
    }
}
