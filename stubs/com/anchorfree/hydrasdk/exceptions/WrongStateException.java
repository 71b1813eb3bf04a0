// Stand-in for the VPN SDK's error for a call the tunnel's state does not allow.
package com.anchorfree.hydrasdk.exceptions;

public class WrongStateException extends HydraException {
    public WrongStateException(String message) {
        super(message, null);
    }
}
