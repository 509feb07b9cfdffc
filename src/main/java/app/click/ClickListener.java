package app.click;

import android.view.View;

import app.dialog.CenterKeepLightDialog;
import app.dialog.CenterOriDialog;
import app.dialog.DeleteGroupDialog;
import app.ui.popup.RackMorePopup;
import prefs.PreferenceHelper;

/**
 * Runs one of the click actions of the centred choice dialogs and the shelf-arrange popup, chosen
 * by type; target must be the class that type's case casts to.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 22: {
                CenterKeepLightDialog dialog = (CenterKeepLightDialog) target;
                dialog.angle = "60";
                dialog.updateIcons();
                break;
            }
            case 23: {
                // Stores the orientation picked; the reading screen applies it when it starts.
                CenterOriDialog dialog = (CenterOriDialog) target;
                PreferenceHelper.putPrefString(dialog.activity, "screenOrientation", dialog.position);
                if (dialog.listener != null) {
                    dialog.listener.onSelect(dialog.position);
                }
                dialog.dismiss();
                break;
            }
            case 24: {
                DeleteGroupDialog dialog = (DeleteGroupDialog) target;
                dialog.selectedFirst = true;
                dialog.updateColors();
                break;
            }
            case 26: {
                ((CenterOriDialog) target).dismiss();
                break;
            }
            default: {
                RackMorePopup popup = (RackMorePopup) target;
                popup.dismiss();
                popup.callback.onRackSecondAction();
                break;
            }
        }
    }
}
