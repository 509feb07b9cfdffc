package task

import com.milavik.qbk.ui.book.local.ImportBookActivity
import helper.BookSourceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Lists the folders and text files of [dir] and shows them on [activity], the progress bar stopping. */
class BookSourceLoadTask(
    private val activity: ImportBookActivity,
    private val dir: BookSourceInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val docs = runCatching { activity.viewModel.listDocs(dir) }
        withContext(Dispatchers.Main) { activity.showDocs(docs.getOrElse { emptyList() }, docs.exceptionOrNull()) }
    }
}
