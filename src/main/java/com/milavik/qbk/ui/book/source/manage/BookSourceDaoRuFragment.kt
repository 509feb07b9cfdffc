/*
 * Shows every stored book source in a list built in code, under a bar of two text buttons. Each
 * row's summary is the latest check message BookSourceHelper holds for that source's url, or the
 * url itself when it has none. The list follows the database through the dao's flow. A
 * LiveEventBus message naming a url rebinds only that row, so new check messages appear as they
 * arrive.
 */
package com.milavik.qbk.ui.book.source.manage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.TaggedClickListener
import app.source.BookSourceHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.databinding.ItemSourceImportBinding
import com.milavik.qbk.utils.gone
import kotlinx.coroutines.launch

/**
 * The sources imported, each with the result of its last check: "校验" checks them all (see
 * [BookSourceHelper]), "停止" ends the check.
 */
class BookSourceDaoRuFragment : Fragment() {

    /**
     * This is lazy so it is built only once requireContext() can succeed.
     */
    val adapter by lazy { SourceAdapter(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // This is 12 dp in pixels; at density 2.0 it is 24 px.
        val pad = (12 * resources.displayMetrics.density).toInt()
        val bar = LinearLayout(context).apply {
            addView(TextView(context).apply {
                text = "校验"
                setPadding(pad, pad, pad, pad)
                // The check gets the items shown at the moment of the tap, so sources that arrive
                // later are not part of it.
                setOnClickListener { BookSourceHelper.start(context, adapter.items) }
            })
            addView(TextView(context).apply {
                text = "停止"
                setPadding(pad, pad, pad, pad)
                setOnClickListener(TaggedClickListener(this@BookSourceDaoRuFragment, 11))
            })
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because, inside apply, plain adapter would name the
            // RecyclerView's own property.
            adapter = this@BookSourceDaoRuFragment.adapter
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            // A height of 0 with weight 1 gives the list all the height left under the bar.
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collection runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed. A new view starts a new collection here.
        viewLifecycleOwner.lifecycleScope.launch {
            appDb.bookSourceDao.flowAll().collect { adapter.setItems(it) }
        }
        // A url not in the list gives index -1 and is ignored.
        LiveEventBus.get("checkSourceMessage", String::class.java).observe(viewLifecycleOwner) { url ->
            val index = adapter.items.indexOfFirst { it.bookSourceUrl == url }
            if (index >= 0) adapter.notifyItemChanged(index)
        }
    }

    inner class SourceAdapter(context: Context) : RecyclerAdapter<BookSource, ItemSourceImportBinding>(context) {

        override fun getViewBinding(parent: ViewGroup): ItemSourceImportBinding =
            ItemSourceImportBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemSourceImportBinding, item: BookSource, payloads: MutableList<Any>) {
            // Rows here cannot be selected, so the checkbox is hidden on every bind.
            binding.checkBox.gone()
            binding.title.text = item.bookSourceName
            // The message map is read at bind time, which is why the event above only needs to
            // rebind the row.
            binding.summary.text = BookSourceHelper.messages[item.bookSourceUrl] ?: item.bookSourceUrl
        }
    }
}
