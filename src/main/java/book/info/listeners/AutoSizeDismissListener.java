/*
 * Dialog dismiss listener that, each time its dialog is dismissed, reapplies AutoSize's global
 * density conversion to the BookInfoActivity given at construction.
 */
package book.info.listeners;

import android.content.DialogInterface;

import com.milavik.qbk.ui.book.info.BookInfoActivity;

import me.jessyan.autosize.AutoSize;

// 自动尺寸转换监听器
public final class AutoSizeDismissListener implements DialogInterface.OnDismissListener {
    public final BookInfoActivity activity;

    public AutoSizeDismissListener(BookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        BookInfoActivity activity = this.activity;
        int flag = BookInfoActivity.FLAGS;
        // The stored activity, not the dismissed dialog, is passed as the conversion target.
        AutoSize.autoConvertDensityOfGlobal(activity);
    }
}
