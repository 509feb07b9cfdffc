/*
 * Uses the same type-to-case dispatch as the other click listeners, with its own numbering. Its
 * cases close the animation, type-create or group-manage dialog, switch the night dialog to night
 * mode, or close a more-popup and hand its action to the popup's callback.
 */
package app.click;

import android.view.View;

import app.dialog.CenterAnimDialog;
import app.dialog.CenterNightDialog;
import app.dialog.CenterTypeCreateDialog;
import app.dialog.GroupManageDialog2;
import app.ui.popup.InfoMorePopup;
import app.ui.popup.ReadMorePopup;

/**
 * Runs one of the click actions of the centred dialogs and two more-popups, chosen by type;
 * target must be the class that type's case casts to.
 */
public final class DialogCancelClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public DialogCancelClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 21: {
                ((CenterAnimDialog) target).dismiss();
                break;
            }
            case 22: {
                CenterNightDialog dialog = (CenterNightDialog) target;
                // Pairs with ClickListener2's type 27, which sets it back to false; the dialog
                // stays open.
                dialog.nightMode = true;
                dialog.updateColors();
                break;
            }
            case 23: {
                ((CenterTypeCreateDialog) target).dismiss();
                break;
            }
            case 24: {
                ((GroupManageDialog2) target).dismiss();
                break;
            }
            case 26: {
                InfoMorePopup popup = (InfoMorePopup) target;
                // Dismissed before the callback runs; a null callback throws NullPointerException
                // after the popup has closed.
                popup.dismiss();
                popup.callback.onMoveToTop();
                break;
            }
            case 27: {
                ReadMorePopup popup = (ReadMorePopup) target;
                popup.dismiss();
                popup.callback.onClearCacheClicked();
                break;
            }
            // Every other type, 25 included, saves the popup's book through the callback.
            default: {
                ReadMorePopup popup = (ReadMorePopup) target;
                popup.dismiss();
                // Passes the popup's book field as it stands at click time.
                popup.callback.onSaveBook(popup.book);
                break;
            }
        }
    }
}
