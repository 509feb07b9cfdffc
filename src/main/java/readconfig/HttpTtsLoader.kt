/*
 * Loads the HttpTTS entry to edit only while the view model has no id yet. A nonzero id from the
 * arguments is saved into the model and looked up in the database; otherwise the result is null.
 */
package readconfig

import android.os.Bundle
import com.milavik.qbk.data.entities.HttpTTS
import com.milavik.qbk.data.getAppDb
import com.milavik.qbk.ui.book.read.config.HttpTtsEditViewModel

class HttpTtsLoader(
    private val model: HttpTtsEditViewModel,
    private val arguments: Bundle?
) {
    fun load(): HttpTTS? {
        if (model.id == null) {
            val id = arguments?.getLong("id")
            // 0 counts as no id, which is also what getLong returns for a missing key.
            if (id != null && id != 0L) {
                model.id = id
                return getAppDb().httpTTSDao.get(id)
            }
        }
        return null
    }
}
