package com.milavik.qbk.data.bean

import com.milavik.qbk.data.entities.BookSource

/** A source group in the search-source picker, with its sources, folded or not. */
class TreeSourceBean {
    var groups: String = ""
    var bookSourceList: List<BookSource>? = null
    var isExpand: Boolean = false
    var isSelect: Boolean = false
}
