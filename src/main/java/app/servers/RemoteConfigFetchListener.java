/*
 * Runs when a remote config fetch task completes, and picks an ad format from the string parameter
 * HYENA_VPN_MESSAGE_KEY. If the task succeeded, it starts another fetch using the stored minimum
 * fetch interval and chains further steps onto that fetch. Four known values map to banner or
 * medium rectangle loads in native or simple form. Any other value, including a missing one, loads
 * nothing.
 */
package app.servers;

import android.util.Log;

import app.model.ConsentHelper;

public class RemoteConfigFetchListener implements c.d.b.b.j.c_2<Void> {
    public final HomeActivity owner;

    public RemoteConfigFetchListener(HomeActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void a(c.d.b.b.j.h_2<Void> task) {
        // A failed task skips the second fetch, but the parameter is still read and acted on
        // below.
        if(task.d())
        {
            // fetch again with the stored minimum interval, then activate
            c.d.c.n.f_2 remoteConfig = owner.remoteConfig;
            c.d.c.n.o.j fetchHandler = remoteConfig.f;
            c.d.b.b.j.h_2<c.d.c.n.o.j.a_2> fetchTask = fetchHandler.a(
                    fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", c.d.c.n.o.j.j));
            fetchTask.a(c.d.b.b.j.j.a, c.d.c.n.d_2.a).a(remoteConfig.b, new c.d.c.n.b_2(remoteConfig));
        }

        // activated value first, then the default value
        c.d.c.n.o.k getHandler = owner.remoteConfig.g;
        String type = c.d.c.n.o.k.a(getHandler.a, "HYENA_VPN_MESSAGE_KEY");
        if(type == null)
        {
            type = c.d.c.n.o.k.a(getHandler.b, "HYENA_VPN_MESSAGE_KEY");
            if(type == null)
            {
                Log.w("FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.", "String",
                        "HYENA_VPN_MESSAGE_KEY"));
                // An empty string matches no case, so a missing key means no ad is loaded.
                type = "";
            }
        }
        // The boolean passed to ConsentHelper is true for the "simple" values and false for the
        // "native" ones.
        switch(type)
        {
            case "nativeBanner":
                ConsentHelper.loadBanner(owner, false);
                break;
            case "nativeMediumRect":
                ConsentHelper.loadMediumRect(owner, false);
                break;
            case "simpleBanner":
                ConsentHelper.loadBanner(owner, true);
                break;
            case "simpleMediumRect":
                ConsentHelper.loadMediumRect(owner, true);
                break;
            default:
                break;
        }

    }
}
