package app.servers;

import android.view.View;

/**
 * Click handler for the exit dialog's rate word: opens the owner's store page.
 */
public class RateUsClickListener implements View.OnClickListener {
    public final HomeActivity owner;

    public RateUsClickListener(HomeActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The dialog stays open; only the store page is opened.
        HomeActivity.openMarketPage(owner);
    }
}
