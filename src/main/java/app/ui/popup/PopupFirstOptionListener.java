/*
 * Click listener shared by two popups. With kind 0 it treats target as a RackMorePopup and calls
 * onRackFirstAction. With any other kind it treats target as an ImportMorePopup and reports choice
 * 0. In both cases the popup is dismissed before its callback runs.
 */
package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;


public final class PopupFirstOptionListener implements View.OnClickListener {
    public final int kind; public final Object target;

    public PopupFirstOptionListener(PopupWindow p, int i) {
        this.kind = i; this.target = p;
    }

    @Override
    public final void onClick(View v) {
        // kind must match the class of the popup passed in, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                RackMorePopup pop = (RackMorePopup) this.target;
                pop.dismiss();
                pop.callback.onRackFirstAction();
                return;
            }
        }
        ImportMorePopup pop = (ImportMorePopup) this.target;
        int unused = ImportMorePopup.DEFAULT_TYPE;
        pop.dismiss();
        pop.callback.onChoice(0);
    }

}
