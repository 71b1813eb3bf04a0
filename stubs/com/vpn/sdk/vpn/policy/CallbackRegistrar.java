// Stand-in for the VPN SDK's hook that takes start callbacks to finish once the tunnel is up.
package com.vpn.sdk.vpn.policy;

import com.vpn.sdk.callback.CompletableCallback;

public interface CallbackRegistrar {
    void register(CompletableCallback listener);
}
