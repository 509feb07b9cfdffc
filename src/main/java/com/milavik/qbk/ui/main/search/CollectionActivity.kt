/*
 * Lists books from bookDao's flow by name and author, and a tap opens BookInfoActivity for that
 * book. It reuses the search history layout, hides that layout's clear action, and on each
 * emission resets both the list and the empty message. BookAdapter is an inner class so its click
 * can start the activity from this screen.
 */
package com.milavik.qbk.ui.main.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.databinding.ActivityHistoryBinding
import com.milavik.qbk.databinding.ItemHistoryTextBinding
import com.milavik.qbk.ui.book.info.BookInfoActivity
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import kotlinx.coroutines.launch

/** The books collected on the shelf, by name; a tap opens the book's page. */
class CollectionActivity : BaseActivity<ActivityHistoryBinding>() {

    override val binding by lazy { ActivityHistoryBinding.inflate(layoutInflater) }
    private val adapter by lazy { BookAdapter(this) }

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        binding.tvTitle.text = "我的收藏"
        // The shared history layout's clear action has no job on this screen.
        binding.tvClear.gone()
        binding.ivBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        launch {
            // Each emission is sorted by order before it reaches the adapter, whatever order the
            // flow delivers, and the empty check uses the same list.
            appDb.bookDao.flowSearch("").collect { books ->
                adapter.setItems(books.sortedBy { it.order })
                if (books.isEmpty()) binding.tvEmpty.visible() else binding.tvEmpty.gone()
            }
        }
    }

    inner class BookAdapter(context: Context) : RecyclerAdapter<Book, ItemHistoryTextBinding>(context) {

        override fun getViewBinding(parent: ViewGroup): ItemHistoryTextBinding =
            ItemHistoryTextBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemHistoryTextBinding, item: Book, payloads: MutableList<Any>) {
            // An empty author shows the name alone; otherwise name and author are joined by two
            // spaces, as in "name  author".
            binding.text.text = if (item.author.isEmpty()) item.name else "${item.name}  ${item.author}"
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemHistoryTextBinding) {
            binding.root.setOnClickListener {
                // A null from getItem makes the tap do nothing; otherwise BookInfoActivity
                // receives the name, author and bookUrl as extras.
                getItem(holder.layoutPosition)?.let { book ->
                    startActivity(Intent(this@CollectionActivity, BookInfoActivity::class.java).apply {
                        putExtra("name", book.name)
                        putExtra("author", book.author)
                        putExtra("bookUrl", book.bookUrl)
                    })
                }
            }
        }
    }
}
