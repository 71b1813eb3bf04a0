// Stand-in for the VPN SDK's short-named completion callback (com.vpn.sdk.callback.CompletableCallback).
package c.a.d.h1;

import com.anchorfree.hydrasdk.exceptions.HydraException;

public interface c_2 {
    void y();

    void a(HydraException e);
}
