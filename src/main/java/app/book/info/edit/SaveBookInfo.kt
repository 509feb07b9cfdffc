package app.book.info.edit

import android.app.Activity
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.ui.book.info.edit.BookInfoEditActivity
import kotlinx.coroutines.CoroutineScope

/** Stores the book edited. */
class SaveBookInfoAction(private val book: Book) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = appDb.bookDao.update(book)
}

/** Runs [callback] once the book is stored. */
class SaveBookInfoResultHandler(private val callback: () -> Unit) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, unit: Unit) = callback()
}

/** Closes the edit screen, telling its caller that the book changed. */
class BookInfoEditSaveCallback(private val activity: BookInfoEditActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
