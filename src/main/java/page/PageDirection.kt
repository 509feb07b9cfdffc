package page

/** Which way a page turn goes. */
enum class PageDirection {
    NONE, PREV, NEXT
}
