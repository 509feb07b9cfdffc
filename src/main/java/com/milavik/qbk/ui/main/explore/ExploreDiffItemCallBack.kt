package com.milavik.qbk.ui.main.explore

import androidx.recyclerview.widget.DiffUtil
import com.milavik.qbk.data.entities.BookSource

/** Rows of the Discover list are the same source by url, and unchanged while its name and entries are. */
class ExploreDiffItemCallBack : DiffUtil.ItemCallback<BookSource>() {

    override fun areItemsTheSame(oldItem: BookSource, newItem: BookSource): Boolean =
        oldItem.bookSourceUrl == newItem.bookSourceUrl

    override fun areContentsTheSame(oldItem: BookSource, newItem: BookSource): Boolean =
        oldItem.bookSourceName == newItem.bookSourceName && oldItem.exploreUrl == newItem.exploreUrl
}
