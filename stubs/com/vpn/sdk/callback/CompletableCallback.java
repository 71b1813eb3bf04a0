// Stand-in for the VPN SDK's completion callback.
package com.vpn.sdk.callback;

import com.anchorfree.hydrasdk.exceptions.HydraException;

public interface CompletableCallback {
    void complete();

    void error(HydraException e);
}
