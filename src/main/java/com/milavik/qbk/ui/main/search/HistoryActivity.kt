/*
 * Shows the saved search keywords from searchKeywordDao's flow in the shared history layout, and a
 * tap on one starts SearchActivity with that word. The clear action deletes every keyword on the
 * IO dispatcher; the list and its empty message are not touched there and change only through what
 * the collected flow emits. KeywordAdapter is inner so its click can launch from this activity.
 */
package com.milavik.qbk.ui.main.search

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.SearchKeyword
import com.milavik.qbk.databinding.ActivityHistoryBinding
import com.milavik.qbk.databinding.ItemHistoryTextBinding
import com.milavik.qbk.ui.book.search.SearchActivity
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The words searched before, the latest first: a tap searches again, "清空" forgets them all. */
class HistoryActivity : BaseActivity<ActivityHistoryBinding>() {

    override val binding by lazy { ActivityHistoryBinding.inflate(layoutInflater) }
    private val adapter by lazy { KeywordAdapter(this) }

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        binding.tvTitle.text = "搜索历史"
        binding.ivBack.setOnClickListener { finish() }
        binding.tvClear.setOnClickListener {
            // The delete is not awaited; the click handler returns at once, and the delete runs
            // off the main thread.
            launch { withContext(Dispatchers.IO) { appDb.searchKeywordDao.deleteAll() } }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        launch {
            appDb.searchKeywordDao.flowByTime().collect {
                adapter.setItems(it)
                // tvEmpty is visible exactly when the latest emission holds no keyword.
                if (it.isEmpty()) binding.tvEmpty.visible() else binding.tvEmpty.gone()
            }
        }
    }

    inner class KeywordAdapter(context: Context) : RecyclerAdapter<SearchKeyword, ItemHistoryTextBinding>(context) {

        override fun getViewBinding(parent: ViewGroup): ItemHistoryTextBinding =
            ItemHistoryTextBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemHistoryTextBinding, item: SearchKeyword, payloads: MutableList<Any>) {
            binding.text.text = item.word
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemHistoryTextBinding) {
            binding.root.setOnClickListener {
                // A null from getItem, when the position is no longer in the list, makes the tap
                // do nothing.
                getItem(holder.layoutPosition)?.let { SearchActivity.launch(this@HistoryActivity, it.word) }
            }
        }
    }
}
