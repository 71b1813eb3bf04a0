// Stand-in for the VPN SDK's start-up options: the session config patcher and the transports.
package com.anchorfree.hydrasdk;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class HydraSDKConfig {
    /**
     * Shapes every session config before the tunnel gets it (null: unchanged).
     */
    public UnaryOperator<SessionConfig> patcher;
    private final List<String> transportFactories = new ArrayList<>();

    public UnaryOperator<SessionConfig> getPatcher() {
        return patcher;
    }

    public List<String> getTransportFactories() {
        return transportFactories;
    }
}
