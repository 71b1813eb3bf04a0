// Stand-in for the tunnel's config update: the running tunnel takes the session config from the bundle.
package com.vpn.service.client;

import android.os.Bundle;

import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.exceptions.WrongStateException;
import com.vpn.sdk.callback.CompletableCallback;
import com.vpn.sdk.utils.SdkUtils;
import com.vpn.sdk.vpn.VpnState;

public class UpdateConfigTask implements Runnable {
    private final VpnServiceClient service;
    private final CompletableCallback callback;
    private final Bundle extras;

    public UpdateConfigTask(VpnServiceClient service, CompletableCallback callback, String virtualLocation, String reason, Bundle extras) {
        this.service = service;
        this.callback = callback;
        this.extras = extras;
    }

    @Override
    public void run() {
        if (service.state != VpnState.CONNECTED) {
            callback.error(new WrongStateException("Wrong state to update config"));
            return;
        }
        service.config = SdkUtils.json().fromJson(extras.getString("extra:session_config"), SessionConfig.class);
        callback.complete();
    }
}
