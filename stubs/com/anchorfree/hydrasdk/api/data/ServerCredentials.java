// Stand-in for the VPN SDK's credentials of the server a started VPN uses.
package com.anchorfree.hydrasdk.api.data;

public class ServerCredentials {
    public final String country;

    public ServerCredentials(String country) {
        this.country = country;
    }
}
