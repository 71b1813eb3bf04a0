// Stand-in for the VPN SDK's short-named result callback (com.vpn.sdk.callback.Callback).
package c.a.d.h1;

import com.anchorfree.hydrasdk.exceptions.HydraException;

public interface b_2<T> {
    void a(T result);

    void a(HydraException e);
}
