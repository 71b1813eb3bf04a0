// Stand-in for the VPN SDK's tunnel state listener.
package com.vpn.sdk.callback;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.vpn.sdk.vpn.VpnState;

public interface VpnStateListener {
    void vpnStateChanged(VpnState state);

    void vpnError(HydraException e);
}
