// Stand-in for the VPN SDK's connection parameters (none are set by this app).
package com.vpn.sdk.vpn;

public class ConnectionParams {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public ConnectionParams build() {
            return new ConnectionParams();
        }
    }
}
