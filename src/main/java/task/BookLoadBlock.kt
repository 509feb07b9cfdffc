package task

import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.info.edit.BookInfoEditViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the shelf book [bookUrl] into the edit screen's model. */
class BookLoadBlock(private val viewModel: BookInfoEditViewModel, private val bookUrl: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appDb.bookDao.getBook(bookUrl)?.let { viewModel.bookLiveData.postValue(it) }
    }
}
