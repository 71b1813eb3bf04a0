// Stand-in for the VPN SDK's base error.
package com.anchorfree.hydrasdk.exceptions;

public class HydraException extends Exception {
    public HydraException(String message, Throwable cause) {
        super(message, cause);
    }
}
