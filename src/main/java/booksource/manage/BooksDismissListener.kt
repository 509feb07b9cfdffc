package booksource.manage

import android.widget.PopupWindow
import com.milavik.qbk.ui.main.bookshelf.style1.books.BooksFragment

/** When the shelf's more-popup closes, the shelf's window gets [alpha] back. */
class BooksDismissListener(private val fragment: BooksFragment, private val alpha: Int) : PopupWindow.OnDismissListener {
    override fun onDismiss() = fragment.setWindowAlpha(alpha.toFloat())
}
