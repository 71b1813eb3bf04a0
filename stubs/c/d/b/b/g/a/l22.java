// Stand-in for the ads client holder.
package c.d.b.b.g.a;

public class l22 {
    public static final l22 j = new l22();
    public final z12 b = new z12();
}
