// Stand-in for the VPN SDK's per-app routing policy: every app goes through the VPN.
package com.vpn.sdk.vpn.policy;

public class AppPolicy {
}
