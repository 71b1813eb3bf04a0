// Stand-in for the VPN SDK's entry point: holds the parts the app start hands in and reaches them for the screens.
package com.anchorfree.hydrasdk;

import c.a.d.h1.b_2;
import c.a.d.h1.c_2;
import c.a.d.r1.f2;

import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.response.Credentials;
import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.vpn.sdk.backend.model.ConnectionType;
import com.vpn.sdk.callback.Callback;
import com.vpn.sdk.callback.CompletableCallback;
import com.vpn.sdk.callback.VpnStateListener;
import com.vpn.sdk.core.Backend;
import com.vpn.sdk.core.CarrierSdk;
import com.vpn.sdk.logging.Logger;
import com.vpn.sdk.vpn.VpnState;
import com.vpn.sdk.vpn.policy.CallbackRegistrar;
import com.vpn.service.client.VpnServiceClient;

import java.util.ArrayList;
import java.util.List;

public final class HydraSdk {
    public static final Logger LOGGER = new Logger("HydraSdk");
    private static final List<CompletableCallback> registered = new ArrayList<>();
    private static CarrierSdk carrierSdk;
    private static Backend backend;
    private static VpnServiceClient service;

    /**
     * Called by the app start. Start callbacks registered through the registrar complete once the tunnel is
     * connected, or get the error of a failed start.
     */
    public static void init(CarrierSdk carrierSdk, Backend backend, VpnServiceClient service, CallbackRegistrar registrar) {
        HydraSdk.carrierSdk = carrierSdk;
        HydraSdk.backend = backend;
        HydraSdk.service = service;
        registered.clear();
        service.registrar = registrar;
        service.listeners.add(new VpnStateListener() {
            @Override
            public void vpnStateChanged(VpnState state) {
                if (state == VpnState.CONNECTED) {
                    finishRegistered(null);
                }
            }

            @Override
            public void vpnError(HydraException e) {
                finishRegistered(e);
            }
        });
    }

    public static void a() {
        if (carrierSdk == null) {
            throw new IllegalStateException("HydraSdk is not initialized");
        }
    }

    public static void a(b_2<f2> callback) {
        a();
        service.getState(new Callback<VpnState>() {
            @Override
            public void success(VpnState state) {
                callback.a(f2.valueOf(state.name()));
            }

            @Override
            public void failure(HydraException e) {
                callback.a(e);
            }
        });
    }

    public static void register(CompletableCallback callback) {
        registered.add(callback);
    }

    public static void prepareStart() {
        a();
    }

    public static CarrierSdk forCarrier(String carrier) {
        a();
        if (!carrierSdk.carrier.equals(carrier)) {
            throw new IllegalArgumentException("Unknown carrier " + carrier);
        }
        return carrierSdk;
    }

    private static void finishRegistered(HydraException e) {
        List<CompletableCallback> callbacks = new ArrayList<>(registered);
        registered.clear();
        for (CompletableCallback callback : callbacks) {
            if (e == null) {
                callback.complete();
            } else {
                callback.error(e);
            }
        }
    }

    private static <T> Callback<T> callback(b_2<T> callback) {
        return new Callback<T>() {
            @Override
            public void success(T result) {
                callback.a(result);
            }

            @Override
            public void failure(HydraException e) {
                callback.a(e);
            }
        };
    }

    public static class j {
        public static VpnCalls b() {
            a();
            return new VpnCalls();
        }

        public static BackendCalls c() {
            a();
            return new BackendCalls();
        }
    }

    public static class p {
        /**
         * The current session's credentials.
         */
        public static void a(Callback<Credentials> callback) {
            HydraSdk.a();
            callback.success(backend.getCredentials());
        }
    }

    public static class VpnCalls {
        public void a(String reason, c_2 callback) {
            carrierSdk.getVpn().stop(reason, new CompletableCallback() {
                @Override
                public void complete() {
                    callback.y();
                }

                @Override
                public void error(HydraException e) {
                    callback.a(e);
                }
            });
        }
    }

    public static class BackendCalls {
        public void a(b_2<RemainingTraffic> callback) {
            backend.remainingTraffic(callback(callback));
        }

        public void countries(b_2<List<Country>> callback) {
            backend.countries(ConnectionType.HYDRA_TCP, callback(callback));
        }
    }
}
