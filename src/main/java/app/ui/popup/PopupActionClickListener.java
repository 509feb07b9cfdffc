/*
 * Routes a tap to one of three popup types, chosen by the integer given at construction. Type 0
 * means a SelectActionPopup, 1 an InfoMorePopup, and any other value a MenuMorePopup. Each case
 * dismisses the popup before calling its callback.
 */
package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupActionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object and cast in onClick. The popup's real class must match type, or the cast
     * throws ClassCastException.
     */
    public final Object popup;

    public PopupActionClickListener(PopupWindow popupWindow, int type) {
        this.type = type;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SelectActionPopup selectActionPopup = (SelectActionPopup) this.popup;
                // Dismissing first means the popup is already closing when the callback runs.
                selectActionPopup.dismiss();
                selectActionPopup.callback.onDeleteClick();
                return;
            }
            case 1: {
                InfoMorePopup infoMorePopup = (InfoMorePopup) this.popup;
                infoMorePopup.dismiss();
                infoMorePopup.callback.onDeleteClicked();
                return;
            }
            // Any type other than 0 or 1, for example 2 or -1, lands here.
            default: {
                MenuMorePopup menuMorePopup = (MenuMorePopup) this.popup;
                menuMorePopup.dismiss();
                menuMorePopup.callback.onMenuClick();
                return;
            }
        }
    }
}
