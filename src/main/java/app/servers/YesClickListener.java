package app.servers;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler for the exit dialog's yes word: closes the dialog and leaves the app.
 */
public class YesClickListener implements View.OnClickListener {
    public final HomeActivity owner;
    public final Dialog dialog;

    public YesClickListener(HomeActivity owner, Dialog dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.finish();
    }
}
