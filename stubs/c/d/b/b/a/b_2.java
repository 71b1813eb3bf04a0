// Stand-in for the ad listener.
package c.d.b.b.a;

public abstract class b_2 {
    /** The ad was closed. */
    public void a() {
    }
}
