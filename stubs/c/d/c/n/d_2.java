// Stand-in for the activate step of a repeated fetch.
package c.d.c.n;

public class d_2 extends e_2 {
    public static final d_2 a = new d_2();
}
