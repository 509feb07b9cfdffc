package backup

import com.milavik.qbk.App
import prefs.getPrefBoolean
import prefs.putPrefBoolean

/** What a backup holds: each part can be left out ("backup_" + key, on by default). */
object BackupOptions {
    @JvmField
    val KEYS = arrayOf("bookshelf", "bookSource", "replaceRule", "bookmark", "config")

    @JvmField
    val NAMES = arrayOf("书架", "书源", "替换规则", "书签", "设置")

    val values: Map<String, Boolean>
        get() = KEYS.associateWith { App.instance.getPrefBoolean("backup_$it", true) }

    fun set(key: String, value: Boolean) = App.instance.putPrefBoolean("backup_$key", value)
}
