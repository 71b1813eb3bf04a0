// Stand-in for the VPN SDK's VPN control interface, which the project's VpnSessionManager implements.
package com.vpn.sdk.core;

import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.vpn.sdk.callback.Callback;
import com.vpn.sdk.callback.CompletableCallback;
import com.vpn.sdk.vpn.ConnectionParams;

public interface Vpn {
    void start(SessionConfig config, ConnectionParams mode, Callback<ServerCredentials> callback);

    void stop(String reason, CompletableCallback callback);

    void updateConfig(SessionConfig sessionConfig, CompletableCallback callback);
}
