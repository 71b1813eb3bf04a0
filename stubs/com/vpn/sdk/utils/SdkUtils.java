// Stand-in for the VPN SDK's helpers: its Gson and the bundle a start or config update hands the tunnel.
package com.vpn.sdk.utils;

import android.os.Bundle;

import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.response.Credentials;
import com.google.gson.Gson;
import com.vpn.sdk.vpn.ConnectionParams;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public final class SdkUtils {
    public static Gson json() {
        return new Gson();
    }

    /**
     * The session config goes in as the patcher (if any) shapes it, under "extra:session_config".
     */
    public static Bundle createBundle(ConnectionParams mode, SessionConfig config, Credentials credentials, ClientInfo clientInfo,
                                      String carrier, UnaryOperator<SessionConfig> patcher, List<String> transports) {
        Gson json = json();
        Bundle bundle = new Bundle();
        bundle.putString("extra:session_config", json.toJson(patcher == null ? config : patcher.apply(config)));
        bundle.putString("extra:connection_params", json.toJson(mode));
        bundle.putString("extra:credentials", json.toJson(credentials));
        bundle.putString("extra:client_info", json.toJson(clientInfo));
        bundle.putString("extra:carrier", carrier);
        bundle.putStringArrayList("extra:transports", new ArrayList<>(transports));
        return bundle;
    }
}
