// Stand-in for the VPN SDK's error that wraps a failure inside the SDK.
package com.anchorfree.hydrasdk.exceptions;

public class InternalException extends HydraException {
    public InternalException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
