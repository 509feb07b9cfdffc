package book.info.listeners;

import android.content.DialogInterface;

import com.milavik.qbk.ui.book.info.BookInfoActivity;

// 协程取消监听器
public final class CoroutineCancelListener implements DialogInterface.OnCancelListener {
    public final r6.b_2 coroutine;

    public CoroutineCancelListener(r6.b_2 coroutine) {
        this.coroutine = coroutine;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        r6.b_2 coroutine = this.coroutine;
        int flags = BookInfoActivity.FLAGS;
        // When the dialog is cancelled, the stored coroutine is passed to r6.b_2.a together with
        // null and 1.
        r6.b_2.a(coroutine, null, 1);
    }
}
