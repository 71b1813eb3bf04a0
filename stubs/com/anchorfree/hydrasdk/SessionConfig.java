// Stand-in for the VPN SDK's session config: where and why the VPN starts, and its DNS rules.
package com.anchorfree.hydrasdk;

import com.anchorfree.hydrasdk.dns.DnsRule;
import com.vpn.sdk.utils.SdkUtils;
import com.vpn.sdk.vpn.policy.AppPolicy;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    private String virtualLocation;
    private String reason;
    private String transport;
    private AppPolicy appPolicy;
    private List<DnsRule> dnsRules;

    public String getVirtualLocation() {
        return virtualLocation;
    }

    public String getReason() {
        return reason;
    }

    public String getTransport() {
        return transport;
    }

    public AppPolicy getAppPolicy() {
        return appPolicy;
    }

    public Builder edit() {
        Builder builder = new Builder();
        builder.virtualLocation = virtualLocation;
        builder.reason = reason;
        builder.transport = transport;
        builder.appPolicy = appPolicy;
        builder.dnsRules.addAll(dnsRules);
        return builder;
    }

    @Override
    public String toString() {
        return SdkUtils.json().toJson(this);
    }

    public static class Builder {
        public String virtualLocation = "";
        public String reason = "";
        public String transport = "hydra";
        public AppPolicy appPolicy = new AppPolicy();
        public final List<DnsRule> dnsRules = new ArrayList<>();

        public SessionConfig build() {
            SessionConfig config = new SessionConfig();
            config.virtualLocation = virtualLocation;
            config.reason = reason;
            config.transport = transport;
            config.appPolicy = appPolicy;
            config.dnsRules = new ArrayList<>(dnsRules);
            return config;
        }
    }
}
