/*
 * Room entity for chapters, linked to books through bookUrl.
 */
package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/** One chapter of a book's table of contents, at [index] in it. */
@Entity(
    tableName = "chapters",
    primaryKeys = ["url", "bookUrl"],
    indices = [Index(value = ["bookUrl"]), Index(value = ["bookUrl", "index"], unique = true)],
    foreignKeys = [ForeignKey(
        entity = Book::class,
        parentColumns = ["bookUrl"],
        childColumns = ["bookUrl"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * Keyed by url and bookUrl together; the unique index allows each index once per book, and
 * deleting a Book row deletes its chapters by cascade.
 */
data class BookChapter(
    var url: String = "",
    var title: String = "",
    var bookUrl: String = "",
    var index: Int = 0,
)
