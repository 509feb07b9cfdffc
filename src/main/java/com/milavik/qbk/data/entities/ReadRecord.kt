package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The reading record of a book. */
@Entity(tableName = "readRecord")
data class ReadRecord(
    @PrimaryKey
    var bookName: String = "",
    /** When the book was last read (ms). */
    var readTime: Long = System.currentTimeMillis(),
)
