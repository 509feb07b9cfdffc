package util

import com.milavik.qbk.App
import java.io.File

/**
 * Small texts kept between runs (the URLs typed into the import dialogs, a picked file's uri), one
 * file a key in the app's cache folder, or in its files folder when [useCacheDir] is false so that
 * the system does not clear them.
 */
class ACache private constructor(private val dir: File) {

    private fun file(key: String) = File(dir, key.hashCode().toString())

    fun put(key: String, value: String) {
        dir.mkdirs()
        file(key).writeText(value)
    }

    fun getAsString(key: String): String? = file(key).takeIf { it.exists() }?.readText()

    fun remove(key: String): Boolean = file(key).delete()

    companion object {
        @JvmStatic
        @JvmOverloads
        fun get(useCacheDir: Boolean = true): ACache {
            val context = App.appContext
            return ACache(File(if (useCacheDir) context.cacheDir else context.filesDir, "ACache"))
        }
    }
}
