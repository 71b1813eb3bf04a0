// Stand-in for the VPN SDK's login response: the access token the backend issued.
package com.anchorfree.hydrasdk.api.response;

public class User {
    public final String accessToken;

    public User(String accessToken) {
        this.accessToken = accessToken;
    }
}
