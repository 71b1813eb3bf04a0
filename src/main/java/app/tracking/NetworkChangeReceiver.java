/*
 * Calls its listener's onConnected each time a broadcast arrives while the device's active network
 * is connected. It does not check the intent's action, so what it reacts to depends on the filter
 * it is registered with. A broadcast received while offline, or while the check fails, does
 * nothing.
 */
package app.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public static interface NetworkListener {
        public void onConnected();
    }

    public NetworkListener listener;

    public NetworkChangeReceiver(Context context, NetworkListener listener) {
        super();
        context.getPackageName();
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isOnline(context))
        {
            // A listener is required; a null one throws here whenever the device is online.
            listener.onConnected();
        }
    }

    private boolean isOnline(Context context) {
        try {
            ConnectivityManager connMgr =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isConnected());
        } catch (Throwable ex) {
            return false;
        }
    }

}
