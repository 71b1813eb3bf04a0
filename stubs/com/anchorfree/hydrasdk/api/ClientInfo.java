// Stand-in for the VPN SDK's client description handed to the tunnel.
package com.anchorfree.hydrasdk.api;

public class ClientInfo {
    public final String carrierId;

    public ClientInfo(String carrierId) {
        this.carrierId = carrierId;
    }
}
