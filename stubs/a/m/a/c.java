// Stand-in for the support dialog fragment.
package a.m.a;

import android.app.DialogFragment;

public class c extends DialogFragment {
    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
