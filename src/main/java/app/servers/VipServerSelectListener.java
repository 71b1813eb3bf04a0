/*
 * Ties the VIP server adapter to a VIP_Servers screen; the adapter casts its listener to this type
 * and reads the screen from servers.
 */
package app.servers;

import app.adapters.VipServerAdapter;

import com.bradaza.hydraclient.activity.VIP_Servers;

public class VipServerSelectListener implements VipServerAdapter.VipServerListener {
    public final VIP_Servers servers;

    public VipServerSelectListener(VIP_Servers servers)
    {
        this.servers = servers;
    }
}
