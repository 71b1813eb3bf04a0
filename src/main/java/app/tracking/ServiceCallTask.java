package app.tracking;

import android.os.Bundle;

/**
 * Work unit that forwards one tracking event to the service.
 */
public class ServiceCallTask implements c.a.c.g_2<IUCRService, Object> {

    public final String name;
    public final Bundle extras;
    public final String token;
    public final String data;
    public final int flags;

    public ServiceCallTask(TrackerHost host, String name, Bundle extras, String token, String data, int flags) {
        super();
        this.name = name;
        this.extras = extras;
        this.token = token;
        this.data = data;
        this.flags = flags;
    }

    @Override
    public Object a(c.a.c.i<IUCRService> holder) {
        try {
            holder.b().sendTrackingEvent(name, extras, token, data, flags);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
