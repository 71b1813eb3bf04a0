/*
 * Registers each given completion listener with the Hydra SDK by passing it straight to
 * HydraSdk.register.
 */
package app.remote;

import com.anchorfree.hydrasdk.HydraSdk;
import com.vpn.sdk.callback.CompletableCallback;
import com.vpn.sdk.vpn.policy.CallbackRegistrar;

public class ListenerRegistrar implements CallbackRegistrar {
    @Override
    public void register(CompletableCallback listener) {
        HydraSdk.register(listener);
    }
}
