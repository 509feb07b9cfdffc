/*
 * Shows the shelf's non-local books, each with its read chapter over its chapter count and a
 * download-state label. Two inputs feed the list. The book table's flow replaces bookList and
 * redraws every row. The cache_status event bus stores the latest status of each book url in
 * states, then hands that url to a LiveDataObserver2. The adapter is an inner class so that
 * binding can read states directly.
 */
package com.milavik.qbk.ui.book.cache

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ActionClickListener
import app.click.DispatchClickListener
import app.click.LiveDataObserver2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.event.DownloadEvent
import com.milavik.qbk.databinding.ActivityCacheBookBinding
import com.milavik.qbk.databinding.ItemHistoryTextBinding
import kotlinx.coroutines.launch

/**
 * The downloads of the shelf's books: each book with how far it is cached; "全部缓存" downloads
 * every book from its current chapter on, "停止缓存" stops the cache service.
 */
class CacheActivity : BaseActivity<ActivityCacheBookBinding>() {

    override val binding by lazy { ActivityCacheBookBinding.inflate(layoutInflater) }
    val adapter by lazy { CacheAdapter(this) }

    /** The last download state of each book, by its url. */
    private val states = hashMapOf<String, Int>()

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.textView.setOnClickListener(DispatchClickListener(this, 2))
        binding.textViewTwo.setOnClickListener(ActionClickListener(this, 2))
        launch {
            // An empty search key is passed, and local books are filtered out of every emission
            // before it reaches the adapter.
            appDb.bookDao.flowSearch("").collect { books ->
                adapter.bookList = books.filter { !it.isLocalBook }
                // bookList is swapped as a whole with no diff, so every row has to be rebound.
                adapter.notifyDataSetChanged()
            }
        }
        LiveEventBus.get("cache_status", DownloadEvent::class.java).observe(this) { event ->
            val bookUrl = event.book?.bookUrl ?: return@observe
            // A later event for the same url overwrites the earlier one. The map is never cleared,
            // so a book keeps its last label while this screen lives.
            states[bookUrl] = event.status
            // The map is written before this call, so anything the observer triggers already reads
            // the new status.
            LiveDataObserver2(this, 2).onChanged(bookUrl)
        }
    }

    inner class CacheAdapter(private val context: Context) : RecyclerView.Adapter<ItemViewHolder>() {

        @JvmField
        var bookList: List<Book> = emptyList()

        override fun getItemCount(): Int = bookList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(ItemHistoryTextBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val book = bookList[position]
            // A book with no recorded event shows no label. Statuses 3, 5 and 6 each have their
            // own label, and any other status shows 缓存中; for example, status 5 gives "  已停止".
            val state = when (states[book.bookUrl]) {
                null -> ""
                3 -> "  已完成"
                5 -> "  已停止"
                6 -> "  出错"
                else -> "  缓存中"
            }
            (holder.binding as ItemHistoryTextBinding).text.text =
                "${book.name}  ${book.durChapterIndex + 1}/${book.totalChapterNum}$state"
        }
    }
}
