package backup

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.alibaba.fastjson.JSON
import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import config.AppConfig
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.HttpClientProvider
import okhttp3.Credentials
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import prefs.PreferenceHelper
import toast.ToastUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Backs the app's data up as backup.zip (a JSON file for each part chosen in [BackupOptions]: the
 * shelf with its groups, the book sources, the replace rules, the bookmarks and the settings) into
 * a folder picked, or uploads it to the WebDAV folder set on the backup screen.
 */
object Backup {
    const val FILE_NAME = "backup.zip"

    /** The WebDAV server set is Jianguoyun's, whose old-version restore the backup screen offers. */
    val isJianGuoYun: Boolean
        get() = webDavUrl().contains("jianguoyun")

    /** The zip of the parts chosen. */
    fun zip(): ByteArray {
        val options = BackupOptions.values
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            fun put(name: String, json: String) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(json.toByteArray())
                zip.closeEntry()
            }
            if (options["bookshelf"] == true) {
                put("bookshelf.json", JSON.toJSONString(appDb.bookDao.getAll()))
                put("bookGroup.json", JSON.toJSONString(appDb.bookGroupDao.getAllNew()))
            }
            if (options["bookSource"] == true) put("bookSource.json", JSON.toJSONString(appDb.bookSourceDao.getAll()))
            if (options["replaceRule"] == true) put("replaceRule.json", JSON.toJSONString(appDb.replaceRuleDao.getAll()))
            if (options["bookmark"] == true) put("bookmark.json", JSON.toJSONString(appDb.bookmarkDao.getAll()))
            if (options["config"] == true) {
                val prefs = App.instance.getSharedPreferences(App.instance.packageName + "_preferences", Context.MODE_PRIVATE)
                put("config.json", JSON.toJSONString(prefs.all.filterValues { it !is Set<*> }))
            }
        }
        return out.toByteArray()
    }

    /** Writes backup.zip into the folder [uri], or into the backup folder chosen before. */
    fun backup(context: Context, uri: Uri?): Result<Uri> = runCatching {
        val folder = uri ?: AppConfig.backupPath?.let { Uri.parse(it) } ?: throw IOException("未选择备份文件夹")
        val data = zip()
        if (folder.scheme == "content") {
            val dir = DocumentFile.fromTreeUri(context, folder) ?: throw IOException("无法访问备份文件夹")
            val file = dir.findFile(FILE_NAME) ?: dir.createFile("application/zip", FILE_NAME)
                ?: throw IOException("无法创建备份文件")
            context.contentResolver.openOutputStream(file.uri, "wt")!!.use { it.write(data) }
            file.uri
        } else {
            val file = File(folder.path ?: throw IOException("无效的备份文件夹"), FILE_NAME)
            file.parentFile?.mkdirs()
            file.writeBytes(data)
            Uri.fromFile(file)
        }
    }

    /** The backup into the folder picked on the backup screen, which then becomes the backup folder. */
    fun backupToPickedFolder(context: Context, uri: Uri): Result<Uri> {
        AppConfig.backupPath = uri.toString()
        return backup(context, uri)
    }

    /** The files of a folder picked, or the file picked itself. */
    fun fileToListUris(uri: Uri): List<Uri> {
        val context = App.instance
        if (uri.scheme == "content" && android.provider.DocumentsContract.isTreeUri(uri)) {
            return DocumentFile.fromTreeUri(context, uri)?.listFiles()?.map { it.uri } ?: emptyList()
        }
        val file = uri.path?.let { File(it) }
        if (uri.scheme != "content" && file != null && file.isDirectory) {
            return file.listFiles()?.map { Uri.fromFile(it) } ?: emptyList()
        }
        return listOf(uri)
    }

    /** Restores the backup zip [uri]. */
    fun restore(context: Context, uri: Uri): Result<Unit> = runCatching {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IOException("无法读取备份")
        Restore.restoreZip(bytes)
        Restore.restoreFinished()
    }

    /** Uploads backup.zip to the WebDAV folder; [showToast] tells the result. */
    @OptIn(DelicateCoroutinesApi::class)
    fun backupToWebDav(showToast: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = runCatching {
                val request = webDavRequest().put(RequestBody.create(MediaType.parse("application/zip"), zip())).build()
                HttpClientProvider.client().newCall(request).execute().use {
                    if (!it.isSuccessful) throw IOException("${it.code()} ${it.message()}")
                }
            }
            if (showToast) {
                ToastUtils.toastOnUi(App.instance, if (result.isSuccess) "备份成功" else "备份失败\n${result.exceptionOrNull()?.localizedMessage}")
            }
        }
    }

    /** The request for backup.zip in the WebDAV folder, with the account set. */
    fun webDavRequest(): Request.Builder {
        val context = App.instance
        val dir = AppConfig.webDavDir?.trim('/')?.takeIf { it.isNotEmpty() }?.let { "$it/" } ?: ""
        val url = webDavUrl().trimEnd('/') + "/" + dir + FILE_NAME
        val account = PreferenceHelper.getPrefString(context, "web_dav_account", null).orEmpty()
        val password = PreferenceHelper.getPrefString(context, "web_dav_password", null).orEmpty()
        return Request.Builder().url(url).header("Authorization", Credentials.basic(account, password))
    }

    private fun webDavUrl(): String = PreferenceHelper.getPrefString(App.instance, "web_dav_url", null).orEmpty()
}
