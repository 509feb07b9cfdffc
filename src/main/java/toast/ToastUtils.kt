/*
 * Shows short or long toasts on the main thread. A call made on that thread shows the toast at
 * once; a call from any other thread is posted to a main-looper Handler.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Short toasts of the screens; [toastOnUi] may be called from any thread. */
object ToastUtils {

    @JvmStatic
    fun show(context: Context?, message: CharSequence?) {
        // A null context shows nothing.
        context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun toastOnUi(context: Context?, message: CharSequence?) = onUi { show(context, message) }

    @JvmStatic
    fun longToastOnUi(context: Context?, message: CharSequence?) = onUi {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    private fun onUi(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            // The toast then appears later, after the caller has already returned.
            Handler(Looper.getMainLooper()).post(action)
        }
    }
}
