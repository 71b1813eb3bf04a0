// Stand-in for the VPN SDK's DNS rule: an action on the domains listed in a file.
package com.anchorfree.hydrasdk.dns;

public class DnsRule {
    public String action;
    public String file;

    public DnsRule(String action, String file) {
        this.action = action;
        this.file = file;
    }

    public static class Builder {
        public final String action;

        public Builder(String action) {
            this.action = action;
        }

        public static Builder bypass() {
            return new Builder("bypass");
        }

        public DnsRule fromFile(String path) {
            return new DnsRule(action, path);
        }
    }
}
