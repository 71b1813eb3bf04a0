/*
 * Completion callback for the activity: y() stops status polling, which also refreshes the views
 * once, while a(HydraException) refreshes the connection state and then passes the error to
 * handleError.
 */
package app.servers;

import c.a.d.h1.c_2;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.bradaza.hydraclient.activity.MainActivity;

public class MainErrorHandler implements c_2 {

    public final MainActivity activity;

    public MainErrorHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void y() {
        activity.stopStatusPolling();
    }

    @Override
    public void a(HydraException e) {
        activity.refreshConnectionState();
        activity.handleError(e);
    }
}
