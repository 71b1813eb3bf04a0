// Stand-in for the native ad loader's builder.
package c.d.b.b.g.a;

import android.content.Context;

public class g22 {
    private final String adUnit;

    public g22(z12 client, Context context, String adUnit, j9 adapters) {
        this.adUnit = adUnit;
    }

    public s22 a(Context context, boolean test) {
        return new s22(adUnit);
    }
}
