package com.milavik.qbk.data.entities

/** The reading position of a book as it is synced between devices. */
data class BookProgress(
    val durChapterIndex: Int = 0,
    val durChapterPos: Int = 0,
)
