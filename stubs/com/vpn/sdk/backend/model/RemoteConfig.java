// Stand-in for the VPN SDK's remote config: its JSON content.
package com.vpn.sdk.backend.model;

public class RemoteConfig {
    public final String content;

    public RemoteConfig(String content) {
        this.content = content;
    }
}
