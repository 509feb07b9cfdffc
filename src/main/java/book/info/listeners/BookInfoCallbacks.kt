package book.info.listeners

import android.content.DialogInterface
import com.milavik.qbk.ui.book.info.BookInfoActivity
import dialogs.AlertBuilder
import kotlinx.coroutines.CoroutineScope

/** Shows the shelf button as "加入书架" once the book left the shelf. */
class BookDeletedCallback(private val activity: BookInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.tvShelf.text = "加入书架"
    }
}

/** Shows the shelf button as "移出书架" once the book is on the shelf, telling the caller. */
class BookAddedCallback(private val activity: BookInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.tvShelf.text = "移出书架"
        activity.intent.putExtra("changeShelf", true)
        activity.setResult(android.app.Activity.RESULT_OK, activity.intent)
    }
}

/** The confirm dialog before a local book leaves the shelf: its OK takes it off. */
class LocalBookDeleteCallback(private val activity: BookInfoActivity) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.okButton { activity.viewModel.delBook(BookDeletedCallback(activity)) }
        builder.cancelButton()
    }
}

/** Opens the chapter list once it is loaded. */
class BookInfoCatalogueCallback(private val activity: BookInfoActivity) : () -> Unit {
    override fun invoke() = activity.openChapterList()
}

/** Loads the chapter list of the book shown. */
class BookInfoBlock(private val activity: BookInfoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.bookData.value?.let { activity.viewModel.loadChapterList(it) }
    }
}
