package book.info.listeners;

import android.content.DialogInterface;

import com.milavik.qbk.ui.book.info.BookInfoActivity;

import coroutine.Coroutine;

// 协程取消监听器
public final class CoroutineCancelListener implements DialogInterface.OnCancelListener {
    public final Coroutine coroutine;

    public CoroutineCancelListener(Coroutine coroutine) {
        this.coroutine = coroutine;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Coroutine coroutine = this.coroutine;
        int flags = BookInfoActivity.FLAGS;
        // When the dialog is cancelled, the stored coroutine is cancelled.
        coroutine.cancel();
    }
}
