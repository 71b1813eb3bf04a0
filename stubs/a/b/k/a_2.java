// Stand-in for the support action bar.
package a.b.k;

public abstract class a_2 {
    /** Releases the bar when another replaces it; these bars hold nothing to release. */
    public void f() {
    }
}
