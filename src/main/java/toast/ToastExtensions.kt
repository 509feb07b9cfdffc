@file:JvmName("ToastExtensions")

package toast

import android.content.Context
import androidx.fragment.app.Fragment

/** The toasts of [ToastUtils] called on a context or a fragment, from any thread. */

fun Context.toastOnUi(message: CharSequence?) = ToastUtils.toastOnUi(this, message)

fun Context.toastOnUi(messageRes: Int) = ToastUtils.toastOnUi(this, getString(messageRes))

fun Fragment.toastOnUi(message: CharSequence?) = ToastUtils.toastOnUi(context, message)

fun Fragment.longToastOnUi(message: CharSequence?) = ToastUtils.longToastOnUi(context, message)

fun showToast(context: Context?, message: CharSequence?) = ToastUtils.show(context, message)
