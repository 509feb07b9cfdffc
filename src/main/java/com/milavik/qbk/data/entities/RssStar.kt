package com.milavik.qbk.data.entities

import androidx.room.Entity

/** An RSS article kept as a favourite. */
@Entity(tableName = "rssStars", primaryKeys = ["origin", "link"])
data class RssStar(
    var origin: String = "",
    var link: String = "",
)
