package com.milavik.qbk.data.bean

/** How many items of a list are selected, of how many. */
data class SeletionBean(val selectCount: Int, val allCount: Int)
