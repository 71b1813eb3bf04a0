// Stand-in for the VPN SDK's result callback.
package com.vpn.sdk.callback;

import com.anchorfree.hydrasdk.exceptions.HydraException;

public interface Callback<T> {
    void success(T result);

    void failure(HydraException e);
}
