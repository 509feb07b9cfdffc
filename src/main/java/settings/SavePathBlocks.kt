package settings

import android.content.Intent
import android.net.Uri
import com.milavik.qbk.App
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** Keeps the app's access to the folder [uri] picked as the save path after a restart. */
class UriSelectedBlock(private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        App.instance.contentResolver.takePersistableUriPermission(
            uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    }
}

/** Makes the folder [path] picked as the save path. */
class PathSelectedBlock(private val path: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        File(path).mkdirs()
    }
}
