package com.milavik.qbk.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A subscribed RSS feed. */
@Entity(tableName = "rssSources")
data class RssSource(
    @PrimaryKey
    var sourceUrl: String = "",
    var sourceName: String = "",
    var sourceIcon: String = "",
    /** The feed's sorts, a line each as "name::url"; without them the feed has one, [sourceUrl]. */
    var sortUrl: String? = null,
)
