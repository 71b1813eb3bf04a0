/*
 * Forwards each tap to HomeActivity.handleConnectClick, passing the activity given at
 * construction.
 */
package app.servers;

import android.view.View;

public class ConnectClickListener implements View.OnClickListener {
    public final HomeActivity owner;

    public ConnectClickListener(HomeActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        HomeActivity.handleConnectClick(owner);
    }
}
