package app.servers;

import app.model.ConsentHelper;

/**
 * Task callback that selects the server at the stored index and then connects.
 */
public class VpnConnectTask extends c.d.b.b.a.b_2 {
    public final ConnectStep parent;
    public VpnConnectTask(ConnectStep parent)
    {
        this.parent = parent;
    }

    @Override
    public void a()
    {
        int index = ConsentHelper.getServerIndex(parent.group.home);
        // The stored index must be within SERVERS or this throws.
        parent.group.home.selectServer(HomeActivity.SERVERS[index]);
        HomeActivity.connect(parent.group.home);
    }
}
