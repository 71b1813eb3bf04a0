// Stand-in for the ad size.
package c.d.b.b.a;

public class e_2 {
    /** The medium rectangle, 300 x 250 dp. */
    public static final e_2 j = new e_2(300, 250);
    public final int width, height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
