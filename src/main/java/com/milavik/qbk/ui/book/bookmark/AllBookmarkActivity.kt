/*
 * Lists every stored bookmark from a live database flow and shows an empty-state text when there
 * are none. Tapping a row opens a dialog with the bookmark's text and its content, plus a button
 * that deletes that one bookmark. Both deletes, single and all, write to the database on the IO
 * dispatcher and never touch the adapter. The list then refreshes itself because the flow emits
 * again.
 */
package com.milavik.qbk.ui.book.bookmark

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import alert.ActivityUtils
import app.ui.action.ActionClickListener2
import app.ui.action.ActionClickListener3
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Bookmark
import com.milavik.qbk.databinding.ActivityAllBookmarkBinding
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The bookmarks of all books: a tap shows the mark and its note, "清空" deletes them all. */
class AllBookmarkActivity : BaseActivity<ActivityAllBookmarkBinding>(), BookmarkAdapter.Callback {

    override val binding by lazy { ActivityAllBookmarkBinding.inflate(layoutInflater) }
    /**
     * The activity is passed as both the context and the Callback, so row taps arrive in
     * onBookmarkClick below.
     */
    private val adapter by lazy { BookmarkAdapter(this, this) }

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        binding.imageView.setOnClickListener(ActionClickListener3(this, 4))
        binding.primaryText.setOnClickListener(ActionClickListener2(this, 4))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        launch {
            // Each emission carries the full current table and replaces the whole list. Deletes
            // made on this screen therefore appear without any further call.
            appDb.bookmarkDao.flowAll().collect {
                adapter.setItems(it)
                // secondaryText is the empty-state view: it is shown only while the list is empty
                // and hidden as soon as one bookmark exists.
                if (it.isEmpty()) binding.secondaryText.visible() else binding.secondaryText.gone()
            }
        }
    }

    /** Deletes every bookmark. */
    fun deleteAll() {
        // Nothing is cleared on screen here. The collector in initContent receives the emptied
        // list and shows the empty-state text.
        launch { withContext(Dispatchers.IO) { appDb.bookmarkDao.deleteAll() } }
    }

    override fun onBookmarkClick(bookmark: Bookmark, position: Int) {
        // The body is the marked text, a blank line, then the bookmark's content.
        ActivityUtils.alert(this, bookmark.bookName, bookmark.bookText + "\n\n" + bookmark.content) {
            okButton()
            negativeButton(com.milavik.qbk.R.string.delete) {
                // Only the tapped bookmark is deleted; its row disappears when the flow emits
                // again.
                launch { withContext(Dispatchers.IO) { appDb.bookmarkDao.delete(bookmark) } }
            }
        }
    }
}
