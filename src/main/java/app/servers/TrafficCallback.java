/*
 * Receives remaining-traffic data requested by HomeActivity.statusPoller on each ten-second run.
 * For limited traffic it passes the used and limit values to c.d.c.i.d_2.a, and unlimited results
 * are ignored. Errors refresh the connection state and go to handleError.
 */
package app.servers;

import c.a.d.h1.b_2;

import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.bradaza.hydraclient.activity.MainActivity;

public class TrafficCallback implements b_2<RemainingTraffic> {

    public final MainActivity activity;

    public TrafficCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(RemainingTraffic remainingTraffic) {
        if (!remainingTraffic.isUnlimited()) {
            c.d.c.i.d_2.a(remainingTraffic.getTrafficUsed());
            c.d.c.i.d_2.a(remainingTraffic.getTrafficLimit());
        }
    }

    @Override
    public void a(HydraException ex) {
        activity.refreshConnectionState();
        activity.handleError(ex);
    }
}
