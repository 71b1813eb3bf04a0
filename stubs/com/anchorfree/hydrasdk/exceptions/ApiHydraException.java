// Stand-in for the VPN SDK's backend error: an HTTP-like code and the backend's content.
package com.anchorfree.hydrasdk.exceptions;

public class ApiHydraException extends HydraException {
    private final int code;
    private final String content;

    public ApiHydraException(int code, String content) {
        super(code + " " + content, null);
        this.code = code;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }
}
