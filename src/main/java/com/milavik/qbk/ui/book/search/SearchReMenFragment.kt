/*
 * Shows a two-column grid of books read from the bundled asset find_more.json and opens
 * SearchActivity when one is tapped. initData parses the file into books and keeps the entries at
 * the indices from pickIndices(10, books.size). It hands them to RemenAdapter and sets the title
 * and author extras on click. observeLiveBus registers nothing, so the grid keeps its first pick
 * for the life of this view.
 */
package com.milavik.qbk.ui.book.search

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.milavik.qbk.App
import com.milavik.qbk.R
import com.milavik.qbk.base.BaseFragment
import com.milavik.qbk.data.bean.CustomBookBean
import com.milavik.qbk.databinding.FragmentSearchRemenBinding
import com.milavik.qbk.ui.adapter.RemenAdapter
import com.milavik.qbk.ui.book.source.manage.BookSourceViewModel
import com.alibaba.fastjson.JSON
import viewbinding.viewBinding
import java.io.File

class SearchReMenFragment : BaseFragment(R.layout.fragment_search_remen) {
    val binding by viewBinding(FragmentSearchRemenBinding::bind)

    private val viewModel by activityViewModels<BookSourceViewModel>()
    var books: List<CustomBookBean> = mutableListOf()
    var adapter: RemenAdapter? = null

    override fun initData() {
        val inputStream = App.instance().assets.open( "extraData" + File.separator + "find_more.json")

        // The asset is read fully, its stream closed by use, and the UTF-8 text parsed by fastjson
        // into CustomBookBean entries.
        books = JSON.parseArray(String(  inputStream.use { it.readBytes() }, Charsets.UTF_8), CustomBookBean::class.java)

        val indices = pickIndices(10, books.size)
        val displayedBooks = indices.map { books[it] }
        val remenAdapter = RemenAdapter(activity,displayedBooks )
        adapter = remenAdapter
        remenAdapter.setOnClick { holder ->

            val intent = Intent(activity, SearchActivity::class.java).apply {
                // The extras match the LiJian list: "key" carries the title and "key2" the author.
                putExtra("key", holder.title)
                putExtra("key2", holder.author)
            }
            startActivity(intent)
        }
        // Lays the picked books out two per row.
        val linearLayoutManager = GridLayoutManager(context,2)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun initView() = Unit

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeLiveBus()
    {
    }

}
