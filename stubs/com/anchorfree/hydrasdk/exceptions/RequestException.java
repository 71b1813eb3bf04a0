// Stand-in for the VPN SDK's failed backend request, with the backend's result code.
package com.anchorfree.hydrasdk.exceptions;

public class RequestException extends HydraException {
    private final String result;

    public RequestException(String result) {
        super(result, null);
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
