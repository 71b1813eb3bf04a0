/*
 * Wraps one sendTrackingEvent call so it can be run later against an IUCRService. The constructor
 * captures the event arguments, and a(...) calls sendTrackingEvent with them on the object
 * returned by the holder's b(). Any failure, including a RemoteException, is printed and
 * swallowed, and the method always returns null.
 */
package app.tracking;

import android.os.Bundle;

public class ServiceCallTask implements c.a.c.g_2<IUCRService, Object> {

    public final String event;
    public final Bundle extras;
    public final String device;
    public final String user;
    public final int environment;

    public ServiceCallTask(TrackerHost host, String event, Bundle extras, String device, String user, int environment) {
        super();
        this.event = event;
        this.extras = extras;
        this.device = device;
        this.user = user;
        this.environment = environment;
    }

    @Override
    public Object a(c.a.c.i<IUCRService> holder) {
        try {
            holder.b().sendTrackingEvent(event, extras, device, user, environment);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
