package app.click;

import android.view.View;

import app.dialog.CenterTypeCreateDialog;
import app.dialog.GroupInputDialog;

/**
 * Runs one of the dialogs' cancel buttons, chosen by `type`: 28 closes a CenterTypeCreateDialog,
 * any other a GroupInputDialog. `target` must be of the type its case casts to.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickListener2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 28:
                ((CenterTypeCreateDialog) target).dismiss();
                break;
            default:
                ((GroupInputDialog) target).dismiss();
                break;
        }
    }
}
