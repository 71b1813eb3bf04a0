// Stand-in for the native ad loader's internals: the ad unit and its listeners.
package c.d.b.b.g.a;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class s22 {
    public final String adUnit;
    public final List<m3> listeners = new ArrayList<>();

    public s22(String adUnit) {
        this.adUnit = adUnit;
    }

    public void a(m3 listener) throws RemoteException {
        listeners.add(listener);
    }

    /** Builds the loader. */
    public s22 A0() throws RemoteException {
        return this;
    }
}
