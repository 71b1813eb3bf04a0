/*
 * Adapts a VpnState callback to RemoteFileListener: each reported state goes to vpnStateChanged,
 * and failures are dropped.
 */
package app.remote;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.vpn.sdk.callback.Callback;
import com.vpn.sdk.vpn.VpnState;

public class RemoteStateListener implements Callback<VpnState> {
    public final RemoteFileListener owner;

    public RemoteStateListener(RemoteFileListener remoteFileListener) {
        this.owner = remoteFileListener;
    }

    @Override
    public void success(VpnState s) {
        owner.vpnStateChanged(s);
    }

    @Override
    public void failure(HydraException e) {

    }
}
