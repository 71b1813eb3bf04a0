/*
 * Receives the VPN state and resolves a country for next. When the state is CONNECTED, it passes a
 * CurrentSessionCallback wrapping a CountryCallback to HydraSdk.p.a, and CountryCallback derives
 * the country. Any other state passes the activity's selectedCountry straight on, and errors are
 * forwarded to next unchanged.
 */
package app.servers;

import c.a.d.h1.b_2;
import c.a.d.r1.f2;
import app.remote.CurrentSessionCallback;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.bradaza.hydraclient.activity.MainActivity;

public class VpnStateCallback implements b_2<f2> {

    public final MainActivity activity;
    public final b_2<String> next;

    public VpnStateCallback(MainActivity activity, b_2<String> next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void a(f2 state) {
        if (state == f2.CONNECTED) {
            CountryCallback callback = new CountryCallback(VpnStateCallback.this);
            HydraSdk.a();
            HydraSdk.p.a(new CurrentSessionCallback(callback));
        } else {
            next.a(activity.selectedCountry);
        }
    }

    @Override
    public void a(HydraException ex) {
        next.a(ex);
    }
}
