package com.milavik.qbk.ui.rss.article

import android.content.Context
import android.view.ViewGroup
import app.ui.action.AdapterClickListener
import com.bumptech.glide.Glide
import com.milavik.qbk.base.adapter.ItemViewHolder
import com.milavik.qbk.base.adapter.RecyclerAdapter
import com.milavik.qbk.data.entities.RssArticle
import com.milavik.qbk.databinding.ItemRssArticleBinding
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible

/** The articles of a feed's sort: title, date and picture; a tap opens the article. */
class RssArticlesAdapter2(context: Context, @JvmField val callback: CallBack) :
    RecyclerAdapter<RssArticle, ItemRssArticleBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemRssArticleBinding =
        ItemRssArticleBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemRssArticleBinding, item: RssArticle, payloads: MutableList<Any>) {
        binding.title.text = item.title
        binding.summary.text = item.pubDate
        if (item.image.isNullOrBlank()) {
            binding.icon.gone()
        } else {
            binding.icon.visible()
            Glide.with(context).load(item.image).into(binding.icon)
        }
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemRssArticleBinding) {
        binding.root.setOnClickListener(AdapterClickListener(this, holder, 7))
    }

    interface CallBack {
        fun openArticle(rssArticle: RssArticle)
    }
}
