package prefs

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.milavik.qbk.help.ReadBookConfig
import com.milavik.qbk.help.config.ThemeConfig

/**
 * The default preferences as static calls, for the screens and dialogs that reach them through a
 * Context, and the small text actions (share, copy) that sit beside them.
 */
object PreferenceHelper {

    @JvmStatic
    fun getBoolean(context: Context, key: String, defValue: Boolean = false): Boolean =
        context.getPrefBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) = context.putPrefBoolean(key, value)

    @JvmStatic
    fun getPrefBoolean(context: Context, key: String, defValue: Boolean = false): Boolean =
        context.getPrefBoolean(key, defValue)

    @JvmStatic
    fun putPrefBoolean(context: Context, key: String, value: Boolean) = context.putPrefBoolean(key, value)

    @JvmStatic
    fun getPrefInt(context: Context, key: String, defValue: Int = 0): Int = context.getPrefInt(key, defValue)

    @JvmStatic
    fun putPrefInt(context: Context, key: String, value: Int) = context.putPrefInt(key, value)

    @JvmStatic
    fun getPrefString(context: Context, key: String, defValue: String? = null): String? =
        context.getPrefString(key, defValue)

    @JvmStatic
    fun putPrefString(context: Context, key: String, value: String?) = context.putPrefString(key, value)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) = context.putPrefString(key, value)

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** Re-reads the settings kept in memory, after a restore has replaced the preference files. */
    @JvmStatic
    fun reloadPrefs(application: Application) {
        ReadBookConfig.reload(application)
        ThemeConfig.applyTheme(application)
    }

    /** Remembers the text last entered in an import-by-url dialog. */
    @JvmStatic
    fun saveText(context: Context, text: String) = context.putPrefString(KEY_SAVED_TEXT, text)

    /** Remembers the address last entered in an add-by-url dialog. */
    @JvmStatic
    fun saveUri(context: Context, uri: String) = context.putPrefString(KEY_SAVED_URI, uri)

    @JvmStatic
    fun sendToClip(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    @JvmStatic
    fun share(context: Context, text: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, text)
            .setType("text/plain")
        context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    const val KEY_SAVED_TEXT = "savedImportText"
    const val KEY_SAVED_URI = "savedImportUri"
}
