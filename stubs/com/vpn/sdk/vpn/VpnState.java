// Stand-in for the VPN SDK's tunnel state; c.a.d.r1.f2 is its short name, in the same order.
package com.vpn.sdk.vpn;

public enum VpnState {
    UNKNOWN, CONNECTED, IDLE, ERROR, CONNECTING_PERMISSIONS, CONNECTING_CREDENTIALS, CONNECTING_VPN
}
