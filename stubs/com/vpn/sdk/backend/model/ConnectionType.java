// Stand-in for the VPN SDK's transport protocol type.
package com.vpn.sdk.backend.model;

public enum ConnectionType {
    HYDRA_TCP
}
