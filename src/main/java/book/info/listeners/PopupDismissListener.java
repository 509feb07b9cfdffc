/*
 * Popup window dismiss listener that calls startDelayedAnimation on the stored BookInfoActivity
 * each time the popup closes.
 */
package book.info.listeners;

import android.widget.PopupWindow;

import com.milavik.qbk.base.BaseActivity;
import com.milavik.qbk.ui.book.info.BookInfoActivity;

// 弹出窗口消失监听器
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final BookInfoActivity activity;

    public PopupDismissListener(BookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        // startDelayedAnimation is resolved through the BaseActivity type of this local.
        BaseActivity activity = this.activity;
        int flags = BookInfoActivity.FLAGS;
        activity.startDelayedAnimation();
    }
}
