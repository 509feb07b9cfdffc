/*
 * One listener class serves many views: the type fixed at construction picks a case, and each case
 * casts target to the dialog or screen it acts on, so a type paired with the wrong target throws
 * ClassCastException on click. Choice cases set a field and redraw, while confirm cases close the
 * dialog and report to its listener.
 */
package app.click;

import android.view.View;

import com.milavik.qbk.ui.config.SmsActivity;

import app.dialog.CenterAnimDialog;
import app.dialog.CenterNightDialog;
import app.dialog.CenterTypeCreateDialog;
import app.dialog.GroupInputDialog;

/**
 * Runs one of the click actions of the notice window and the centred dialogs, chosen by type;
 * target must be the class that type's case casts to.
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
            case 21: {
                ((SmsActivity) target).finish();
                break;
            }
            case 25: {
                CenterAnimDialog dialog = (CenterAnimDialog) target;
                // Picks animation 0, then redraws so the images show the field's new value; the
                // dialog stays open.
                dialog.animType = 0;
                dialog.updateImages();
                break;
            }
            case 26: {
                CenterAnimDialog dialog = (CenterAnimDialog) target;
                // Closes before onConfirm runs; with no listener the click only closes the dialog.
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.onConfirm();
                }
                break;
            }
            case 27: {
                CenterNightDialog dialog = (CenterNightDialog) target;
                dialog.nightMode = false;
                dialog.updateColors();
                break;
            }
            case 28: {
                // An empty name leaves the dialog open.
                CenterTypeCreateDialog dialog = (CenterTypeCreateDialog) target;
                // Trimmed first, so spaces alone count as empty and "  ab " reaches onCreate as
                // "ab".
                String name = dialog.binding.editText.getText().toString().trim();
                if (!name.isEmpty()) {
                    if (dialog.listener != null) {
                        dialog.listener.onCreate(dialog.title, name);
                    }
                    dialog.dismiss();
                }
                break;
            }
            // Every type not listed above lands here.
            default: {
                ((GroupInputDialog) target).dismiss();
                break;
            }
        }
    }
}
