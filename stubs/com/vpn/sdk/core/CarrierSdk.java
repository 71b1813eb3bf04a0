// Stand-in for the VPN SDK's per-carrier handle: the carrier's VPN as the app start handed it in.
package com.vpn.sdk.core;

public class CarrierSdk {
    public final String carrier;
    private final Vpn vpn;

    public CarrierSdk(String carrier, Vpn vpn) {
        this.carrier = carrier;
        this.vpn = vpn;
    }

    public Vpn getVpn() {
        return vpn;
    }

    public String getVpnInfo() {
        return carrier + ": " + vpn.getClass().getSimpleName();
    }
}
