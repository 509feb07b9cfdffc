package util

import android.content.Context
import android.content.Intent
import android.net.Uri
import toast.ToastUtils

/** Opens links in the app that handles them (a browser for web pages). */
object ContextHelper {
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            ToastUtils.toastOnUi(context, e.localizedMessage ?: url)
        }
    }
}
