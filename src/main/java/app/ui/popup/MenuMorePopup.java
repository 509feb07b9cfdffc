/*
 * A wrap-content popup whose only content is a padded text view. The callback field is set before
 * the click listener is made, and that listener is given this popup and type 2.
 */
package app.ui.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** A popup of one more-entry (its label given); a tap closes it and tells the callback. */
public class MenuMorePopup extends PopupWindow {
    public MenuMoreCallback callback;

    public interface MenuMoreCallback {
        void onMenuClick();
    }

    public MenuMorePopup(Context context, String label, @NonNull MenuMoreCallback callback) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.callback = callback;
        TextView view = new TextView(context);
        // Turns 12 dp into pixels, so at density 2.0 each side gets 24 px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(label);
        view.setOnClickListener(new PopupActionClickListener(this, 2));
        setContentView(view);
        setFocusable(true);
        setTouchable(true);
    }
}
