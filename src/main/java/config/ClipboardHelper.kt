package config

import android.content.ClipboardManager
import android.content.Context
import com.milavik.qbk.App

/** The text on the system clipboard, offered by the import dialogs as the URL to use. */
object ClipboardHelper {

    /** The clipboard's first text, or null when it holds none. */
    fun getText(): String? {
        val manager = App.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = manager.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(App.appContext)?.toString()
    }
}
