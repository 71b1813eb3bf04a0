// Stand-in for the VPN SDK's server entry in a credentials response.
package com.anchorfree.hydrasdk.api.response;

public class CredentialsServer {
    private final String country;

    public CredentialsServer(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
