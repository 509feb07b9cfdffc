package search

/**
 * One place where [query] was found in a book: chapter [chapterIndex] ([chapterTitle]), at
 * character [queryIndexInChapter] of its text; [resultText] is the text around it.
 */
data class SearchResult(
    val index: Int = 0,
    val resultText: String = "",
    val chapterTitle: String = "",
    val query: String = "",
    val chapterIndex: Int = 0,
    val queryIndexInChapter: Int = 0,
)
