// Stand-in for the VPN SDK's credentials response: the connected country and its servers.
package com.anchorfree.hydrasdk.api.response;

import java.util.List;

public class Credentials {
    private final String country;
    private final List<CredentialsServer> servers;

    public Credentials(String country, List<CredentialsServer> servers) {
        this.country = country;
        this.servers = servers;
    }

    public String getCountry() {
        return country;
    }

    public List<CredentialsServer> getServers() {
        return servers;
    }
}
