package app.servers;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler for the exit dialog's yes word: closes the dialog and leaves the app.
 */
public class YesClickListener extends DismissClickListener {
    public YesClickListener(HomeActivity owner, Dialog dialog)
    {
        super(owner, dialog);
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog before the activity finishes.
        super.onClick(v);
        owner.finish();
    }
}
