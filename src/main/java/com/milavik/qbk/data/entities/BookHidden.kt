package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book the server asks to hide from search results: by [name] (a `%` in it matches any text),
 * and by [author] too when one is given. Built empty and filled in, as the sync's JSON reader
 * needs.
 */
@Entity(tableName = "book_hidden")
class BookHidden {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var name: String = ""
    var author: String? = null
}
