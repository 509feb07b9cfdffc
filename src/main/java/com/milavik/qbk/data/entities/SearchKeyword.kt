package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A past search: the word and when it was last searched. */
@Entity(tableName = "search_keywords")
data class SearchKeyword(
    @PrimaryKey
    var word: String = "",
    var lastUseTime: Long = System.currentTimeMillis(),
)
