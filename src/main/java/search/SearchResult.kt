package search

/**
 * One place where [query] was found in a book: chapter [chapterIndex] ([chapterTitle]), at
 * character [queryIndexInChapter] of its text; [resultText] is the text around it.
 */
data class SearchResult(
    @JvmField val index: Int = 0,
    @JvmField val resultText: String = "",
    @JvmField val chapterTitle: String = "",
    @JvmField val query: String = "",
    @JvmField val chapterIndex: Int = 0,
    @JvmField val queryIndexInChapter: Int = 0,
)
