package com.milavik.qbk.data.entities

import androidx.room.Entity

/** An article of an RSS feed. */
@Entity(tableName = "rssArticles", primaryKeys = ["origin", "link"])
data class RssArticle(
    var origin: String = "",
    var link: String = "",
    var title: String = "",
    var pubDate: String? = null,
    var description: String? = null,
    var image: String? = null,
)
