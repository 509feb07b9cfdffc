package cos

import io.reactivex.functions.Consumer
import java.io.File
import java.io.InputStream

/**
 * Writes a downloaded stream to [file]. A failure is told to the client's listener and then
 * rethrown, so the download's observer sees it too.
 */
class CosDownloadAction(private val client: CosClient, private val file: File) : Consumer<InputStream> {
    override fun accept(input: InputStream) {
        try {
            file.parentFile?.mkdirs()
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        } catch (e: Exception) {
            client.listener.onMessage(e.localizedMessage ?: e.toString())
            throw e
        }
    }
}
