package com.milavik.qbk.ui.about

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.action.ActionClickListener2
import app.ui.action.ActionClickListener3
import app.ui.action.AdapterClickListener
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.ReadRecord
import com.milavik.qbk.databinding.ActivityReadRecordBinding
import com.milavik.qbk.databinding.ItemHistoryTextBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The books read, the latest first; a record is deleted with a tap, all with "清空". */
class ReadRecordActivity : BaseActivity<ActivityReadRecordBinding>() {

    override val binding by lazy { ActivityReadRecordBinding.inflate(layoutInflater) }
    val adapter by lazy { RecordAdapter(this) }

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.imageView.setOnClickListener(ActionClickListener2(this, 0))
        binding.textView.setOnClickListener(ActionClickListener3(this, 0))
        launch {
            appDb.readRecordDao.flowAll().collect {
                adapter.setItems(it)
                binding.secondaryText.text = "共${it.size}本"
            }
        }
    }

    /** Deletes every record, off the main thread. */
    fun clearAll() {
        launch(Dispatchers.IO) { appDb.readRecordDao.clear() }
    }

    inner class RecordAdapter(context: Context) : RecyclerAdapter<ReadRecord, ItemHistoryTextBinding>(context) {

        @JvmField
        val outer = this@ReadRecordActivity

        private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

        override fun getViewBinding(parent: ViewGroup): ItemHistoryTextBinding =
            ItemHistoryTextBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemHistoryTextBinding, item: ReadRecord, payloads: MutableList<Any>) {
            binding.text.text = "${item.bookName}    ${format.format(Date(item.readTime))}"
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemHistoryTextBinding) {
            binding.root.setOnClickListener(AdapterClickListener(this, holder, 0))
        }
    }
}
