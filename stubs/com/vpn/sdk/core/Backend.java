// Stand-in for the VPN SDK's backend interface, which the project's HydraAccount implements.
package com.vpn.sdk.core;

import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.api.response.Credentials;
import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.api.response.User;
import com.vpn.sdk.backend.AuthMethod;
import com.vpn.sdk.backend.model.ConnectionType;
import com.vpn.sdk.callback.Callback;

import java.util.List;

public interface Backend {
    Credentials getCredentials();

    boolean isLoggedIn();

    void login(AuthMethod credentials, Callback<User> callback);

    void countries(ConnectionType protocolInfo, Callback<List<Country>> callback);

    void remainingTraffic(Callback<RemainingTraffic> callback);

    ServerCredentials getServerCredentials();
}
