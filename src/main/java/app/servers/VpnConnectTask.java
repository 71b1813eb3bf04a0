package app.servers;

import app.model.ConsentHelper;

/**
 * Ad close callback that connects to the country at the stored server position.
 */
public class VpnConnectTask extends c.d.b.b.a.b_2 {
    public final HomeActivity parent;
    public VpnConnectTask(HomeActivity parent)
    {
        this.parent = parent;
    }

    @Override
    public void a()
    {
        int index = ConsentHelper.getServerPosition(parent);
        // The stored index must be within countryCodes or this throws.
        parent.connectToCountry(HomeActivity.countryCodes[index]);
    }
}
