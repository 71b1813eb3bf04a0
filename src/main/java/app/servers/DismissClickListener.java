/*
 * Dismisses the dialog it was given on each tap; onClick uses only the dialog, not the stored
 * activity.
 */
package app.servers;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final HomeActivity owner;
    public final Dialog dialog;

    public DismissClickListener(HomeActivity owner, Dialog dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
