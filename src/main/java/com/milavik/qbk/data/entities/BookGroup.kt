package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A shelf group. Real groups have one bit each as [groupId] (a book's group is the OR of them);
 * the negative ids are the built-in views: -1 all books, -2 local, -3 audio, -4 books in no group.
 */
@Entity(tableName = "book_groups")
data class BookGroup(
    @PrimaryKey
    var groupId: Long = 0b1,
    var groupName: String = "",
    var order: Int = 0,
    var show: Boolean = true,
    /** The group's cover image (a uri or path); null shows none. */
    var cover: String? = null,
)
