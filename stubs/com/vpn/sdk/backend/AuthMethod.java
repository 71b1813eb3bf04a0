// Stand-in for the VPN SDK's login method: its type (e.g. "anonymous") and that method's token.
package com.vpn.sdk.backend;

public class AuthMethod {
    public final String type;
    public final String token;

    public AuthMethod(String type, String token) {
        this.type = type;
        this.token = token;
    }
}
