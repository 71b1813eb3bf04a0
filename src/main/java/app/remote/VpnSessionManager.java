/*
 * Implements Vpn on top of VpnServiceClient. start queries the service state, starts only from
 * IDLE or ERROR, and hands the outcome to SessionCallback. stop clears the start request and
 * reports through CallbackWrapper. updateConfig sends an UpdateConfigTask carrying the new config.
 * Start results go to the main thread through mainHandler, and stop results go to one background
 * thread through executor.
 */
package app.remote;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.anchorfree.hydrasdk.HydraSDKConfig;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.api.response.Credentials;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.exceptions.WrongStateException;
import com.vpn.sdk.callback.Callback;
import com.vpn.sdk.callback.CompletableCallback;
import com.vpn.sdk.core.Backend;
import com.vpn.sdk.core.Vpn;
import com.vpn.sdk.logging.Logger;
import com.vpn.sdk.prefs.PrefsStore;
import com.vpn.sdk.utils.SdkUtils;
import com.vpn.sdk.vpn.ConnectionParams;
import com.vpn.sdk.vpn.VpnState;
import com.vpn.sdk.vpn.policy.AppPolicy;
import com.vpn.service.client.UpdateConfigTask;
import com.vpn.service.client.VpnServiceClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VpnSessionManager implements Vpn {

    /**
     * The Hydra SDK's own logger, not a separate one.
     */
    public static final Logger LOG = HydraSdk.LOGGER;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Has one thread, so wrapped stop callbacks run in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public VpnServiceClient vpnService;
    public Backend sessionStore;
    public PrefsStore prefs;
    public ClientInfo clientInfo;
    public final String carrier;
    public HydraSDKConfig hydraConfig;

    public VpnSessionManager(VpnServiceClient vpnService, Backend sessionStore, PrefsStore prefs, ClientInfo clientInfo, String carrier, HydraSDKConfig hydraConfig) {
        this.vpnService = vpnService;
        this.sessionStore = sessionStore;
        this.prefs = prefs;
        this.clientInfo = clientInfo;
        this.carrier = carrier;
        this.hydraConfig = hydraConfig;
    }

    @Override
    public void start(SessionConfig config, ConnectionParams mode, Callback<ServerCredentials> callback) {
        LOG.debug("StartVPN: params: %s\n session: %s", mode, config.toString());
        // Start builds the bundle with no credentials, while updateConfig passes the backend's
        // current credentials.
        final Bundle extras = SdkUtils.createBundle(mode, config, null /* Credentials */, this.clientInfo, this.carrier, this.hydraConfig.getPatcher(), this.hydraConfig.getTransportFactories());
        extras.putString("transport:extra:mode", config.getTransport());
        // The state query is asynchronous. CONNECTED or any other state that is not IDLE or ERROR
        // fails with WrongStateException without touching the service. These failures, and a
        // failed state query, reach the callback directly on the thread that reports the state,
        // not through mainHandler.
        vpnService.getState(new Callback<VpnState>() {
            @Override
            public void success(VpnState s) {
                if (s == VpnState.IDLE || s == VpnState.ERROR) {
                    // reason_info and transport_id are only added once the state check has passed.
                    extras.putString("reason_info", config.getReason());
                    extras.putString("transport_id", config.getTransport());
                    startVpn(extras, mode, config, callback);
                } else {
                    callback.failure(new WrongStateException("Wrong state to call start"));
                }
            }

            @Override
            public void failure(HydraException e) {
                callback.failure(e);
            }
        });
    }

    private void startVpn(final Bundle bundle, ConnectionParams mode, SessionConfig sessionConfig, Callback<ServerCredentials> callback) {
        // HydraSdk.prepareStart runs before the service is bound.
        HydraSdk.prepareStart();
        VpnServiceClient vpnService = this.vpnService;
        String virtualLocation = sessionConfig.getVirtualLocation();
        String reason = sessionConfig.getReason();
        AppPolicy appPolicy = sessionConfig.getAppPolicy();
        CompletableCallback startCallback = new SessionCallback(this, callback, sessionConfig, mode, bundle);
        Logger.delegate.d(vpnService.logger.tag, "Start vpn and check bound");
        // The first lambda starts the VPN with the location, reason and app policy read from the
        // config above; the second passes the SessionCallback and the task to onStarted.
        vpnService.serviceBinder.bind(vpnService.context).d(task -> vpnService.startVpn(virtualLocation, reason, appPolicy, bundle, task)).a(task -> {
            return vpnService.onStarted(startCallback, task);
        });
    }

    @Override
    public void stop(String reason, CompletableCallback callback) {
        VpnServiceClient vpnService = this.vpnService;
        // The caller's callback is reached only through the executor, not on the thread that
        // reports the stop.
        CompletableCallback wrapper = new CallbackWrapper(VpnSessionManager.this, callback);
        // startRequested is cleared before the service is bound and stopped.
        vpnService.startRequested = false;
        vpnService.serviceBinder.bind(vpnService.context).d(task -> vpnService.stopVpn(reason, task)).a(task -> {
            return vpnService.onStopped(wrapper, task);
        });
    }

    /**
     * Unlike start, no state is checked. The bundle uses default ConnectionParams with the
     * extra:update_rules flag set to true, and the task runs through the service client's execute.
     */
    @Override
    public void updateConfig(SessionConfig sessionConfig, CompletableCallback callback) {
        Credentials credentials = this.sessionStore.getCredentials();
        Bundle extras = SdkUtils.createBundle(ConnectionParams.builder().build(), sessionConfig, credentials, this.clientInfo, this.carrier, this.hydraConfig.getPatcher(), this.hydraConfig.getTransportFactories());
        extras.putBoolean("extra:update_rules", true);
        VpnServiceClient vpnService = this.vpnService;
        String virtualLocation = sessionConfig.getVirtualLocation();
        String reason = sessionConfig.getReason();
        vpnService.execute(new UpdateConfigTask(vpnService, callback, virtualLocation, reason, extras));
    }
}
