package config

import android.content.Context
import com.milavik.qbk.App
import prefs.getPrefBoolean
import prefs.getPrefInt
import prefs.getPrefString
import prefs.putPrefBoolean
import prefs.putPrefInt
import prefs.putPrefString

/**
 * The app's settings, each a key of the default preferences. Where screens reach one setting under
 * two names they share its key: night mode and night theme ("isNightTheme"), the screen orientation
 * and the orientation dialog's value ("screenOrientation"), the preload count and chapter count
 * ("preDownloadNum"), the chosen save path and the book save path ("bookSavePath"), the import
 * paths ("importBookPath"), the backup path and "backupUri".
 */
object AppConfig {
    private val context: Context get() = App.instance

    /**
     * The stand-in server that answers the app's placeholder hosts (`*.example`) and the sample
     * book sources; runs and tests point it at this machine.
     */
    const val KEY_SERVER_URL = "serverUrl"
    const val DEFAULT_SERVER_URL = "http://localhost:8765"

    var serverUrl: String
        get() = context.getPrefString(KEY_SERVER_URL, null) ?: DEFAULT_SERVER_URL
        set(value) = context.putPrefString(KEY_SERVER_URL, value)

    var isNightTheme: Boolean
        @JvmName("nightThemeValue") get() = context.getPrefBoolean("isNightTheme", false)
        set(value) = context.putPrefBoolean("isNightTheme", value)

    fun isNightTheme(): Boolean = isNightTheme

    var nightMode: Boolean
        get() = isNightTheme
        set(value) {
            isNightTheme = value
        }

    fun isNightMode(): Boolean = isNightTheme

    var isTransparentStatusBar: Boolean
        get() = context.getPrefBoolean("transparentStatusBar", true)
        set(value) = context.putPrefBoolean("transparentStatusBar", value)

    var isTransparentNavBar: Boolean
        get() = context.getPrefBoolean("transparentNavBar", false)
        set(value) = context.putPrefBoolean("transparentNavBar", value)

    /** The dimming view over every screen. */
    fun isOverlayEnabled(): Boolean = context.getPrefBoolean("overlayEnabled", false)

    fun keepNavigationBarColor(): Boolean = context.getPrefBoolean("keepNavigationBarColor", false)

    /** "0" follow the system, "1" portrait, "2" landscape, "3" follow the sensor. */
    fun screenOrientation(): String = context.getPrefString("screenOrientation", "0") ?: "0"

    var brightness: Int
        get() = context.getPrefInt("brightness", 100)
        set(value) = context.putPrefInt("brightness", value)

    var textSize: Int
        get() = context.getPrefInt("textSize", 16)
        set(value) = context.putPrefInt("textSize", value)

    fun getBarElevation(): Int = context.getPrefInt("barElevation", 0)

    var threadCount: Int
        @JvmName("threadCountValue") get() = context.getPrefInt("threadCount", 8)
        set(value) = context.putPrefInt("threadCount", value)

    fun getThreadCount(): Int = threadCount

    /** How many chapters ahead are downloaded while reading. */
    var chapterCount: Int
        get() = context.getPrefInt("preDownloadNum", 10)
        set(value) = context.putPrefInt("preDownloadNum", value)

    fun getPreDownloadCount(): Int = chapterCount

    var isAutoRead: Boolean
        get() = context.getPrefBoolean("autoRead", false)
        set(value) = context.putPrefBoolean("autoRead", value)

    var bookshelfLayout: Int
        get() = context.getPrefInt("bookshelfLayout", 0)
        set(value) = context.putPrefInt("bookshelfLayout", value)

    /** 0 a plain start; 1 and 2 the two start-up modes of the welcome screen. */
    fun launchType(): Int = context.getPrefInt("launchType", 0)

    var bookSavePath: String?
        get() = context.getPrefString("bookSavePath")
        set(value) = context.putPrefString("bookSavePath", value)

    fun setSelectedPath(path: String) {
        bookSavePath = path
    }

    fun saveImportUri(uri: String?) = context.putPrefString("importBookPath", uri)

    var backupPath: String?
        get() = context.getPrefString("backupUri")
        @JvmName("backupPathSet") set(value) = context.putPrefString("backupUri", value)

    fun setBackupPath(path: String?) {
        backupPath = path
    }

    var webDavDir: String?
        get() = context.getPrefString("webDavDir")
        set(value) = context.putPrefString("webDavDir", value)
}
