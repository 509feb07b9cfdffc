package logging

import android.util.Log

/** Debug log of the ad callbacks and loaders: [tag] names the source of the following lines. */
object LogHub {

    private var currentTag = "QBK"

    @JvmStatic
    fun tag(tag: String): LogHub {
        currentTag = tag
        return this
    }

    @JvmStatic
    fun debug(message: String?) {
        Log.d(currentTag, message ?: "null")
    }

    @JvmStatic
    fun info(message: String?) {
        Log.i(currentTag, message ?: "null")
    }

    @JvmStatic
    fun w(message: String?) {
        Log.w(currentTag, message ?: "null")
    }

    @JvmStatic
    fun error(message: String?, throwable: Throwable? = null) {
        Log.e(currentTag, message ?: "null", throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable) = error(throwable.localizedMessage, throwable)
}
