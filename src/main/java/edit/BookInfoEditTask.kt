package edit

import com.milavik.qbk.ui.book.info.edit.BookInfoEditActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Searches the enabled sources for covers of the book edited and lists them in the cover dialog
 * as they come.
 */
class BookInfoEditTask(private val activity: BookInfoEditActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val book = activity.viewModel.book ?: return
        val coverViewModel = activity.coverViewModel
        coverViewModel.name = book.name
        coverViewModel.author = book.author
        coverViewModel.startSearch()
        coverViewModel.coverLiveData.observe(activity) { covers ->
            activity.coverAdapter?.let { dialog ->
                dialog.books = covers
                dialog.adapter?.let { it.searchBooks = covers; it.notifyDataSetChanged() }
            }
        }
    }
}
