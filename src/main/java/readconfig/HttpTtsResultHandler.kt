/*
 * Passes a loaded HttpTTS to the success callback and ignores a null result.
 */
package readconfig

import com.milavik.qbk.data.entities.HttpTTS

class HttpTtsResultHandler(
    private val success: (HttpTTS) -> Unit
) {
    fun handle(tts: HttpTTS?) {
        if (tts != null) {
            success(tts)
        }
    }
}
