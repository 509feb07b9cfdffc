package com.milavik.qbk.ui.main.bookshelf.style1.books

import android.content.Context
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.milavik.qbk.R
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.utils.visible
import flow.ImageFlowUtils

/**
 * The books of one shelf group, in list ([BooksAdapterList]) or grid ([BooksAdapterGrid]) form. It
 * keeps the manage mode and the urls selected in it, and the urls of the books being downloaded;
 * taps and long presses go to [callBack].
 */
abstract class BaseBooksAdapter<VB : ViewBinding>(context: Context, @JvmField val callBack: CallBack) :
    RecyclerAdapter<Book, VB>(context) {

    private var manageMode = false
    private val selectedUrls = linkedSetOf<String>()
    private val downloadingUrls = linkedSetOf<String>()

    fun isManageMode() = manageMode

    /** Leaving manage mode drops the selection, so the next one starts empty. */
    fun setManageMode(manage: Boolean) {
        manageMode = manage
        if (!manage) selectedUrls.clear()
        notifyDataSetChanged()
    }

    fun getSelectedUrls(): MutableSet<String> = selectedUrls

    fun getDownloadingUrls(): MutableSet<String> = downloadingUrls

    override fun registerListener(holder: ItemViewHolder, binding: VB) {
        binding.root.setOnClickListener {
            getItem(holder.layoutPosition)?.let { callBack.onBookClick(it) }
        }
        binding.root.setOnLongClickListener {
            getItem(holder.layoutPosition)?.let { callBack.onBookLongClick(it) }
            true
        }
    }

    /** Shows the cover (the custom one first) and, in manage mode, whether the book is selected. */
    fun bindCoverAndSelect(book: Book, cover: ImageView, select: ImageView) {
        ImageFlowUtils.loadImage(context, book.customCoverUrl ?: book.coverUrl)
            .placeholder(R.drawable.image_cover_default).error(R.drawable.image_cover_default)
            .into(cover)
        select.visible(manageMode && !book.recommend)
        select.setImageResource(
            if (book.bookUrl in selectedUrls) R.drawable.ic_select_checked else R.drawable.ic_select_unchecked
        )
    }

    interface CallBack {
        fun isInBookshelf(bookUrl: String): Boolean

        fun onBookClick(book: Book)

        fun onBookLongClick(book: Book)

        fun onSelectionChanged()

        fun onSelectionCleared()

        fun openSearch()
    }
}
