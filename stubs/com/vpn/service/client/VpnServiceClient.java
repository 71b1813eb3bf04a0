// Stand-in for the VPN tunnel service (a device, not rebuilt): keeps the tunnel state and tells the state listeners.
package com.vpn.service.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.api.response.Credentials;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.vpn.sdk.backend.model.CredentialsProvider;
import com.vpn.sdk.callback.Callback;
import com.vpn.sdk.callback.CompletableCallback;
import com.vpn.sdk.callback.VpnStateListener;
import com.vpn.sdk.logging.Logger;
import com.vpn.sdk.utils.SdkUtils;
import com.vpn.sdk.vpn.VpnState;
import com.vpn.sdk.vpn.policy.AppPolicy;
import com.vpn.sdk.vpn.policy.CallbackRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class VpnServiceClient {
    public final Logger logger = new Logger("VpnServiceClient");
    public final ServiceBinder serviceBinder = new ServiceBinder();
    public final List<VpnStateListener> listeners = new ArrayList<>();
    public final Context context;
    public final CredentialsProvider backend;
    public CallbackRegistrar registrar;
    public volatile boolean startRequested;
    public VpnState state = VpnState.IDLE;
    /**
     * The session config the tunnel runs with.
     */
    public SessionConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VpnServiceClient(Context context, CredentialsProvider backend) {
        this.context = context;
        this.backend = backend;
    }

    public void getState(Callback<VpnState> callback) {
        callback.success(state);
    }

    /**
     * Asks the backend for credentials, then brings the tunnel up, one main-looper step at a time. A stop
     * (startRequested cleared) ends the remaining steps.
     */
    public Task startVpn(String virtualLocation, String reason, AppPolicy appPolicy, Bundle extras, Task task) {
        startRequested = true;
        config = SdkUtils.json().fromJson(extras.getString("extra:session_config"), SessionConfig.class);
        setState(VpnState.CONNECTING_CREDENTIALS);
        handler.post(() -> {
            if (startRequested) {
                backend.credentials(virtualLocation, new Callback<Credentials>() {
                    @Override
                    public void success(Credentials credentials) {
                        setState(VpnState.CONNECTING_VPN);
                        handler.post(() -> {
                            if (startRequested) {
                                setState(VpnState.CONNECTED);
                            }
                        });
                    }

                    @Override
                    public void failure(HydraException e) {
                        setState(VpnState.IDLE);
                        for (VpnStateListener listener : new ArrayList<>(listeners)) {
                            listener.vpnError(e);
                        }
                    }
                });
            }
        });
        return task;
    }

    /**
     * The start callback finishes through the registrar once the tunnel is up or has failed.
     */
    public Void onStarted(CompletableCallback callback, Task task) {
        registrar.register(callback);
        return null;
    }

    public Task stopVpn(String reason, Task task) {
        handler.post(() -> setState(VpnState.IDLE));
        return task;
    }

    public Void onStopped(CompletableCallback callback, Task task) {
        callback.complete();
        return null;
    }

    public void execute(Runnable task) {
        handler.post(task);
    }

    private void setState(VpnState newState) {
        state = newState;
        for (VpnStateListener listener : new ArrayList<>(listeners)) {
            listener.vpnStateChanged(newState);
        }
    }

    /**
     * The tunnel runs in this process, so binding is done at once.
     */
    public static class ServiceBinder {
        public Task bind(Context context) {
            return new Task();
        }
    }

    /**
     * One step of a call to the service; each next step runs at once.
     */
    public static class Task {
        public Task d(Function<Task, Task> next) {
            return next.apply(this);
        }

        public void a(Function<Task, Object> next) {
            next.apply(this);
        }
    }
}
