/*
 * Restores a backup zip from a document uri, from a file or folder path, or from the WebDAV
 * folder. Each route reads the whole zip into memory and hands it to restoreZip. That method
 * inserts each known JSON entry through the DAOs and writes the config entry as preferences. Only
 * the WebDAV route catches errors and calls restoreFinished; the uri and path routes throw and do
 * neither.
 */
package backup

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.ui.action2.OtherConfigRunnable
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookGroup
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.data.entities.Bookmark
import com.milavik.qbk.data.entities.ReplaceRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.HttpClientProvider
import prefs.PreferenceHelper
import toast.ToastUtils
import util.GsonUtils
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/** Puts a backup made by [Backup] back: each part it holds replaces what the app has under the same key. */
object Restore {

    /** Restores the backup zip at [uri] (a document or a file). */
    fun restore(uri: Uri) {
        // The stream is read fully and closed before parsing, and a null stream becomes an
        // IOException.
        val bytes = App.instance.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IOException("无法读取备份")
        restoreZip(bytes)
    }

    /** Restores backup.zip in the folder [path] or the file [path]. */
    fun restore(path: String) {
        // A folder path means backup.zip inside it, so /x/bk becomes /x/bk/backup.zip; any other
        // path is read as the zip itself.
        val file = File(path).let { if (it.isDirectory) File(it, Backup.FILE_NAME) else it }
        restoreZip(file.readBytes())
    }

    fun restoreZip(bytes: ByteArray) {
        ZipInputStream(bytes.inputStream()).use { zip ->
            while (true) {
                // nextEntry is null after the last entry, which ends the loop.
                val entry = zip.nextEntry ?: break
                // readBytes on the zip stream reads only the current entry's data.
                val json = zip.readBytes().toString(Charsets.UTF_8)
                // Entries with other names are skipped. Each array is spread into the DAO insert,
                // so an entry holding [] inserts nothing.
                when (entry.name) {
                    "bookshelf.json" -> appDb.bookDao.insert(*GsonUtils.getGson().fromJson(json, Array<Book>::class.java))
                    "bookGroup.json" -> appDb.bookGroupDao.insert(*GsonUtils.getGson().fromJson(json, Array<BookGroup>::class.java))
                    "bookSource.json" -> appDb.bookSourceDao.insert(*GsonUtils.getGson().fromJson(json, Array<BookSource>::class.java))
                    "replaceRule.json" -> appDb.replaceRuleDao.insert(*GsonUtils.getGson().fromJson(json, Array<ReplaceRule>::class.java))
                    "bookmark.json" -> appDb.bookmarkDao.insert(*GsonUtils.getGson().fromJson(json, Array<Bookmark>::class.java))
                    "config.json" -> restoreConfig(App.instance, json)
                }
            }
        }
    }

    private fun restoreConfig(context: Context, json: String) {
        // Each value is stored by its JSON type, tested as Boolean, then Int, then any other
        // number cut to Int (1.5 is stored as 1), then String; nulls and nested objects are
        // dropped.
        JSON.parseObject(json).forEach { (key, value) ->
            when (value) {
                is Boolean -> PreferenceHelper.putPrefBoolean(context, key, value)
                is Int -> PreferenceHelper.putPrefInt(context, key, value)
                is Number -> PreferenceHelper.putPrefInt(context, key, value.toInt())
                is String -> PreferenceHelper.putPrefString(context, key, value)
            }
        }
    }

    /** Re-reads the restored settings, tells the screens that the data changed, and the user that the restore is done. */
    fun restoreFinished() {
        // OtherConfigRunnable runs later on the main looper, not within this call.
        Handler(Looper.getMainLooper()).post(OtherConfigRunnable.INSTANCE)
        // Screens listening on RECREATE receive an empty string as the event.
        LiveEventBus.get<String>("RECREATE").post("")
        ToastUtils.toastOnUi(App.instance, "恢复完成")
    }

    /** Restores the backup kept in the WebDAV folder. */
    suspend fun restoreOldVersion(activity: Activity) {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                // Uses the same URL and credentials as the WebDAV upload, so it fetches the
                // backup.zip uploaded last.
                HttpClientProvider.client().newCall(Backup.webDavRequest().get().build()).execute().use {
                    if (!it.isSuccessful) throw IOException("${it.code()} ${it.message()}")
                    // Parsing and inserting run on IO inside use, before the response is closed.
                    restoreZip(it.body()!!.bytes())
                }
            }
        }
        // Errors from the network, from a non-success status or from parsing all end in one toast
        // with their message.
        if (result.isSuccess) restoreFinished()
        else ToastUtils.toastOnUi(activity, "恢复失败\n${result.exceptionOrNull()?.localizedMessage}")
    }
}
