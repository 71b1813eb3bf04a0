/*
 * Builds the VPN parts once per process, each before the parts that need it. First comes a
 * CredentialsProvider over the country-code resource, with a prefs-backed token store. Next come
 * the account with its ApiSession and a RemoteFileListener that patches the SDK config's rules.
 * Last come the service client and the session manager, and HydraSdk.init receives them. The
 * objects stay in public fields, so activities and tests can reach the prefs, account, manager and
 * remote files.
 */
package com.bradaza.hydraclient;

import android.app.Application;

import app.remote.ApiSession;
import app.remote.HydraAccount;
import app.remote.ListenerRegistrar;
import app.remote.RemoteFileListener;
import app.remote.TokenStorage;
import app.remote.VpnSessionManager;

import com.anchorfree.hydrasdk.HydraSDKConfig;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.vpn.hotproxy.vipservers.free.R;
import com.vpn.sdk.backend.model.CredentialsProvider;
import com.vpn.sdk.core.CarrierSdk;
import com.vpn.sdk.prefs.PrefsStore;
import com.vpn.service.client.VpnServiceClient;

import java.util.Arrays;

/**
 * Creates the app's VPN parts and hands them to HydraSdk.
 */
public class VpnApplication extends Application {
    public static final String CARRIER = "hotproxy";
    public PrefsStore prefs;
    public HydraAccount account;
    public VpnSessionManager manager;
    public RemoteFileListener remoteFiles;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = new PrefsStore(this);
        CredentialsProvider hydra = new CredentialsProvider(Arrays.asList(getResources().getStringArray(R.array.country_code)));
        // This must be a TokenStorage, because ApiSession.login casts the provider's store back to
        // that class when it saves the token.
        hydra.tokenStorage = new TokenStorage(prefs);
        account = new HydraAccount();
        account.session = new ApiSession(hydra, prefs);

        remoteFiles = new RemoteFileListener();
        remoteFiles.prefs = prefs;
        remoteFiles.carrier = CARRIER;
        HydraSDKConfig hydraConfig = new HydraSDKConfig();
        remoteFiles.remoteFileConfig = hydra.remoteConfig();
        // The SDK config's patcher is the listener's patchRules, which is how the downloaded
        // bypass file becomes a rule in the running VPN config.
        hydraConfig.patcher = remoteFiles::patchRules;

        VpnServiceClient vpnService = new VpnServiceClient(this, hydra);
        manager = new VpnSessionManager(vpnService, account, prefs, new ClientInfo(CARRIER), CARRIER, hydraConfig);
        vpnService.listeners.add(remoteFiles);
        HydraSdk.init(new CarrierSdk(CARRIER, manager), account, vpnService, new ListenerRegistrar());
    }
}
