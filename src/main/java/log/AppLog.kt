package log

import android.util.Log

/** The app's error log: what failed, and the error behind it, in the system log. */
object AppLog {
    @JvmStatic
    fun put(message: String?, throwable: Throwable? = null) {
        Log.e("AppLog", message ?: "null", throwable)
    }
}
