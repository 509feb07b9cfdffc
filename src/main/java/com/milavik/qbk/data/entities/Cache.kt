package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A cached value that is dropped after [deadline] (0 keeps it). */
@Entity(tableName = "caches")
data class Cache(
    @PrimaryKey
    val key: String = "",
    var value: String? = null,
    var deadline: Long = 0L,
)
