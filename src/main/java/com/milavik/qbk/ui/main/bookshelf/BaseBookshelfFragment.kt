package com.milavik.qbk.ui.main.bookshelf

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import com.milavik.qbk.base.BaseFragment
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookGroup

/**
 * Base of the bookshelf tab: it holds the live list of shown groups, binds the shelf's own
 * listeners once the view exists and releases what the shelf holds with the view. The shelf tells
 * which group and books are shown, for export and management.
 */
abstract class BaseBookshelfFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    /** The groups to show as tabs; replaced when the view is recreated. */
    var groupLiveData: LiveData<List<BookGroup>>? = null

    abstract fun getCurrentBooks(): List<Book>

    abstract fun getCurrentGroupId(): Long

    abstract fun getBookshelfViewModel(): BookshelfViewModel

    abstract fun setGroups(groups: List<BookGroup>)

    open fun bindListeners() {}

    open fun releaseResources() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
    }

    override fun onDestroyView() {
        releaseResources()
        super.onDestroyView()
    }

    companion object {
        const val FLAG = 0
    }
}
