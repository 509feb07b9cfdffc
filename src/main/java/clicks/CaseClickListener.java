package clicks;

import android.view.View;

import app.ui.popup.SelectActionPopup;

/** The share entry of the selection popup, chosen by type: it closes the popup, then tells its callback. */
public final class CaseClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public CaseClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        SelectActionPopup popup = (SelectActionPopup) target;
        popup.dismiss();
        popup.callback.onShareClick();
    }
}
