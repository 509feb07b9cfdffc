/*
 * Shows a short list of books read from the bundled asset female.json, and a tap starts a search
 * for that book. initData parses the whole file once into books and shows the entries at the
 * indices from pickIndices(5, books.size) in a vertical list. It also wires each tap to open
 * SearchActivity with the title and author. observeLiveBus then listens for a REFRESH_LIJIAN event
 * and swaps in a new pick from the same parsed list, so it relies on initData having run first.
 */
package com.milavik.qbk.ui.book.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.App
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseFragment
import com.milavik.qbk.data.bean.CustomBookBean
import com.milavik.qbk.databinding.FragmentSearchLijianBinding
import com.milavik.qbk.ui.adapter.LiJianAdapter
import com.milavik.qbk.ui.book.source.manage.BookSourceViewModel
import com.alibaba.fastjson.JSON
import viewbinding.viewBinding
import java.io.File

class SearchLiJianFragment : BaseFragment(R.layout.fragment_search_lijian) {
    val binding by viewBinding(FragmentSearchLijianBinding::bind)

    private val viewModel by activityViewModels<BookSourceViewModel>()
    var books: List<CustomBookBean> = mutableListOf()
    var adapter: LiJianAdapter? = null

    override fun initData() {
        // The path resolves to extraData/female.json inside the app's assets.
        val inputStream = App.instance().assets.open( "extraData" + File.separator + "female.json")

        // use closes the stream after reading. The bytes are decoded as UTF-8 and parsed by
        // fastjson into a list of CustomBookBean.
        books = JSON.parseArray(String(  inputStream.use { it.readBytes() }, Charsets.UTF_8), CustomBookBean::class.java)

        val indices = pickIndices(5, books.size)
        val displayedBooks = indices.map { books[it] }
        val liJianAdapter = LiJianAdapter(activity,displayedBooks )
        adapter = liJianAdapter
        // The tapped entry's title goes out as "key" and its author as "key2", for SearchActivity
        // to read.
        liJianAdapter.setOnClick { holder ->
            val intent = Intent(activity, SearchActivity::class.java).apply {
                putExtra("key", holder.title)
                putExtra("key2", holder.author)
            }
            startActivity(intent)
        }
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun initView() = Unit

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun observeLiveBus()
    {

        val _adapter = Observer<Boolean> {
            val indices = pickIndices(5, books.size)
            val displayedBooks = indices.map { books[it] }
            // adapter is only set in initData, so a refresh event that arrives before that throws
            // a NullPointerException here. The Boolean carried by the event is not used.
            val liJianAdapter = adapter!!
            liJianAdapter.mList = displayedBooks
            liJianAdapter.notifyDataSetChanged()
        }
        val events = arrayOf(
            "REFRESH_LIJIAN",
        )
        events.forEach { key ->
            LiveEventBus.get(key, Boolean::class.javaObjectType)
                .observe(this, _adapter)
        }
    }

}
