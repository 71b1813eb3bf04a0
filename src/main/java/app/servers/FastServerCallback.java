/*
 * Completion callback that connects the parent's outer activity to the country code at
 * ConsentHelper's server position, whether y() or the exception branch runs. The exception branch
 * first clears selectedCountry. The position must be a valid index into HomeActivity.countryCodes.
 */
package app.servers;

import app.model.ConsentHelper;

import c.a.d.h1.c_2;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.bradaza.hydraclient.activity.MainActivity;

public class FastServerCallback implements c_2 {

    public final MainActivity.ReconnectCallback parent;

    public FastServerCallback(MainActivity.ReconnectCallback parent) {
        this.parent = parent;
    }

    @Override
    public void y() {
        int id = ConsentHelper.getServerPosition(parent.outer);
        parent.outer.connectToCountry(HomeActivity.countryCodes[id]);
    }

    @Override
    public void a(HydraException e) {
        MainActivity activity = parent.outer;
        activity.selectedCountry = "";
        int id = ConsentHelper.getServerPosition(activity);
        parent.outer.connectToCountry(HomeActivity.countryCodes[id]);
    }
}
