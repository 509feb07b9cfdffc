package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A place marked in a book, with the marked text and the reader's note. */
@Entity(tableName = "bookmarks")
data class Bookmark(
    @PrimaryKey
    var time: Long = System.currentTimeMillis(),
    var bookName: String = "",
    var bookAuthor: String = "",
    var chapterIndex: Int = 0,
    var chapterPos: Int = 0,
    var bookText: String = "",
    var content: String = "",
)
