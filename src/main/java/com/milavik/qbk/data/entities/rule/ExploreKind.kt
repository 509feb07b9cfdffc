package com.milavik.qbk.data.entities.rule

/** One explore entry of a book source: a title and the url of its book list. */
data class ExploreKind(
    val title: String = "",
    val url: String? = null,
)
