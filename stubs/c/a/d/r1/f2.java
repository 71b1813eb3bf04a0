// Stand-in for the VPN SDK's short-named VPN state (com.vpn.sdk.vpn.VpnState, same order).
package c.a.d.r1;

public enum f2 {
    UNKNOWN, CONNECTED, IDLE, ERROR, CONNECTING_PERMISSIONS, CONNECTING_CREDENTIALS, CONNECTING_VPN
}
