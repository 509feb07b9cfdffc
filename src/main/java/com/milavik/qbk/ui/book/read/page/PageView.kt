package com.milavik.qbk.ui.book.read.page

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.milavik.qbk.databinding.ViewBookPageBinding

/** One page of the reading screen: title, text, and the place and time below. */
class PageView(context: Context) : FrameLayout(context) {
    val pageBinding = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)
}
