package com.milavik.qbk.data.bean

/** A shelf search: the text typed and the group it runs in. */
data class SearchBean(val searchKey: String, val groupId: Long)
