package com.milavik.qbk.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.milavik.qbk.databinding.ViewLoadMoreBinding

/**
 * Footer of a paged list: a spinner while the next page loads, otherwise a line of text.
 */
class LoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    val binding = ViewLoadMoreBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var isLoading = false

    @JvmField
    var hasMore = true
}
