// Stand-in for the VPN backend (a sign-in server, not rebuilt): issues tokens, lists countries, gives credentials, counts traffic;
// each answer reaches its callback on a later step of the main looper, as a server's reply would.
package com.vpn.sdk.backend.model;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.response.Credentials;
import com.anchorfree.hydrasdk.api.response.CredentialsServer;
import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.exceptions.ApiHydraException;
import com.anchorfree.hydrasdk.exceptions.InternalException;
import com.anchorfree.hydrasdk.exceptions.RequestException;
import com.vpn.sdk.backend.AuthMethod;
import com.vpn.sdk.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class CredentialsProvider {
    /**
     * Where the app keeps the access token; every request after login sends it.
     */
    public interface TokenStore {
        String getToken();
    }

    public TokenStore tokenStorage;
    public final List<String> countries;
    public final Set<String> tokens = new HashSet<>();
    /**
     * Bytes the plan allows (0: unlimited) and bytes used so far.
     */
    public long trafficLimit;
    public long trafficUsed;
    private Credentials credentials;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CredentialsProvider(List<String> countries) {
        this.countries = countries;
    }

    public void login(AuthMethod method, Callback<User> callback) {
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        handler.post(() -> callback.success(new User(token)));
    }

    public void countries(Callback<List<Country>> callback) {
        if (refused(callback)) {
            return;
        }
        List<Country> list = new ArrayList<>();
        for (String code : countries) {
            list.add(new Country(code));
        }
        handler.post(() -> callback.success(list));
    }

    public void remainingTraffic(Callback<RemainingTraffic> callback) {
        if (!refused(callback)) {
            RemainingTraffic traffic = new RemainingTraffic(trafficUsed, trafficLimit);
            handler.post(() -> callback.success(traffic));
        }
    }

    /**
     * Credentials for one server in the given country; they stay the current session's until the next call.
     */
    public void credentials(String country, Callback<Credentials> callback) {
        if (refused(callback)) {
            return;
        }
        if (trafficLimit > 0 && trafficUsed >= trafficLimit) {
            handler.post(() -> callback.failure(new InternalException(new RequestException("TRAFFIC_EXCEED"))));
            return;
        }
        Credentials issued = new Credentials(country, Collections.singletonList(new CredentialsServer(country)));
        credentials = issued;
        handler.post(() -> callback.success(issued));
    }

    /**
     * The SDK's remote config, served from the setting "hydra.remote_config" (none: empty).
     */
    public RemoteConfig remoteConfig() {
        return new RemoteConfig(System.getProperty("hydra.remote_config", ""));
    }

    public Credentials getCredentials() {
        return credentials;
    }

    private boolean refused(Callback<?> callback) {
        if (tokens.contains(tokenStorage.getToken())) {
            return false;
        }
        handler.post(() -> callback.failure(new ApiHydraException(401, "UNAUTHORIZED")));
        return true;
    }
}
