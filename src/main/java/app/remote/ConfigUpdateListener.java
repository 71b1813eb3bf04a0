/*
 * Reports the outcome of a config update: completion is only logged, an error is logged with its
 * exception under RemoteFileListener's shared logger, and the constructor keeps nothing.
 */
package app.remote;

import android.util.Log;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.vpn.sdk.callback.CompletableCallback;
import com.vpn.sdk.logging.Logger;

public class ConfigUpdateListener implements CompletableCallback {
    public ConfigUpdateListener(RemoteFileListener remoteFileListener) {
    }

    @Override
    public void complete() {
        Log.d("RemoteFileListener", "updateConfig complete");
    }

    @Override
    public void error(HydraException exception) {
        Logger.delegate.d(RemoteFileListener.LOG.tag, "updateConfig error ");
        RemoteFileListener.LOG.error(exception);
    }
}
