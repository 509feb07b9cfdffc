package com.milavik.qbk.ui.book.searchContent

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.milavik.qbk.R
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.databinding.ItemSearchContentBinding
import search.SearchResult

/** The places found in the book, the word marked in the text around it. */
class SearchContentAdapter(context: Context, @JvmField val callBack: Callback) :
    RecyclerAdapter<SearchResult, ItemSearchContentBinding>(context) {

    interface Callback {
        fun openSearchResult(searchResult: SearchResult)
    }

    override fun getViewBinding(parent: ViewGroup): ItemSearchContentBinding =
        ItemSearchContentBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemSearchContentBinding, item: SearchResult, payloads: MutableList<Any>) {
        binding.tvChapterTitle.text = item.chapterTitle
        val text = SpannableString(item.resultText)
        var at = item.resultText.indexOf(item.query)
        val color = ContextCompat.getColor(context, R.color.accent)
        while (item.query.isNotEmpty() && at >= 0) {
            text.setSpan(ForegroundColorSpan(color), at, at + item.query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            at = item.resultText.indexOf(item.query, at + item.query.length)
        }
        binding.tvSearchResult.text = text
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemSearchContentBinding) {
        binding.root.setOnClickListener {
            getItem(holder.layoutPosition)?.takeIf { it.resultText.isNotBlank() }?.let { callBack.openSearchResult(it) }
        }
    }
}
