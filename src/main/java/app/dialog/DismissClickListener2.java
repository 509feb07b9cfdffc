/*
 * Click listener that dismisses the ConfirmDialog passed to its constructor, whichever view it is
 * attached to.
 */
package app.dialog;

import android.view.View;

public class DismissClickListener2 implements View.OnClickListener {

    public final ConfirmDialog confirmDialog;

    public DismissClickListener2(ConfirmDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onClick(View v) {
        confirmDialog.dismiss();
    }

}
