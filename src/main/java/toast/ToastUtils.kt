package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Short toasts of the screens; [toastOnUi] may be called from any thread. */
object ToastUtils {

    @JvmStatic
    fun show(context: Context?, message: CharSequence?) {
        context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context?, message: CharSequence?) = show(context, message)

    @JvmStatic
    fun toastOnUi(context: Context?, message: CharSequence?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(context, message)
        } else {
            Handler(Looper.getMainLooper()).post { show(context, message) }
        }
    }
}
