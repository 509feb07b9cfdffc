/*
 * Click listener that reports a confirm to the ConfirmDialog's listener, passing the dialog; with
 * no listener set, the click is ignored.
 */
package app.dialog;

import android.view.View;

public class PositiveClickListener implements View.OnClickListener {

    public final ConfirmDialog confirmDialog;

    public PositiveClickListener(ConfirmDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onClick(View v) {
        if (confirmDialog.listener != null) {
            confirmDialog.listener.onConfirm(confirmDialog);
        }
    }

}
