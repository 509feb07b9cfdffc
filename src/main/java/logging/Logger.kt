package logging

import android.util.Log

/** Debug log: [tag] names the source of the following [log] lines. */
object Logger {

    private var currentTag = "QBK"

    @JvmStatic
    fun tag(tag: String): Logger {
        currentTag = tag
        return this
    }

    @JvmStatic
    fun log(message: String?) {
        Log.d(currentTag, message ?: "null")
    }

    @JvmStatic
    fun error(message: String?, throwable: Throwable? = null) {
        Log.e(currentTag, message ?: "null", throwable)
    }
}
