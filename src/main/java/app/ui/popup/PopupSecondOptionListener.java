/*
 * Second-row counterpart to PopupFirstOptionListener. With kind 0 it dismisses a RackMorePopup and
 * then calls onRackThirdAction. With any other kind it dismisses an ImportMorePopup and then calls
 * onChoice(1). target is stored as Object and cast on each click, so kind must match the popup
 * given.
 */
package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;


public final class PopupSecondOptionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PopupSecondOptionListener(PopupWindow p, int i) {
        this.kind = i;
        this.target = p;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                RackMorePopup pop = (RackMorePopup) this.target;
                pop.dismiss();
                pop.callback.onRackThirdAction();
                return;
            default:
                ImportMorePopup pop2 = (ImportMorePopup) this.target;
                int unused = ImportMorePopup.DEFAULT_TYPE;
                pop2.dismiss();
                pop2.callback.onChoice(1);
        }
    }
}
