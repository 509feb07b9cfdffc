package reader

import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.data.entities.ReplaceRule
import config.BookHelp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils
import webbook.BookSourceLoader

/**
 * The book being read and the place in it: [book] (null while none is open), the chapter index
 * and the position (a character offset) in that chapter, the chapter count and whether the book
 * is on the shelf. It loads a chapter's text, from the local cache or the book's source, and hands
 * it to [callBack], the reading screen; each move to another chapter saves the place.
 */
object BookInfoFlags : CoroutineScope by MainScope() {

    /** The reading screen's side: the text of a chapter is ready, or could not be had. */
    interface CallBack {
        fun contentLoadFinish(chapter: BookChapter, content: String, resetPosition: Boolean)
        fun loadFail(msg: String)
    }

    @JvmField
    var book: Book? = null

    /** A book waiting for a folder to be picked before it can be opened again. */
    @JvmField
    var pendingBook: Book? = null

    /** The enabled replace rules, read on first use; set to null when a rule changes. */
    @JvmField
    var cache: List<ReplaceRule>? = null

    var callBack: CallBack? = null
    var inShelf = false
    var chapterIndex = 0
    var chapterPos = 0
    var chapterCount = 0
    var chapterTitle: String? = null

    /** The chapters of [book]; a book off the shelf keeps them only here. */
    var chapterList: List<BookChapter> = emptyList()

    /** The text of the chapter shown, after the replace rules and re-segmenting. */
    var content: String? = null
    private var loadJob: Job? = null

    val currentBook: Book? get() = book

    var inBookShelf: Boolean
        get() = inShelf
        set(value) {
            inShelf = value
        }

    /** Chapter indices below this one exist. */
    val maxChapterIndex: Int get() = chapterCount

    var syncChapterIndex: Int
        get() = chapterIndex
        set(value) {
            chapterIndex = value
        }

    var syncChapterPos: Int
        get() = chapterPos
        set(value) {
            chapterPos = value
        }

    /** Makes [book] the one being read, at its saved place. */
    fun resetData(book: Book) {
        this.book = book
        chapterIndex = book.durChapterIndex
        chapterPos = book.durChapterPos
        chapterCount = book.totalChapterNum
        chapterTitle = book.durChapterTitle
        inShelf = appDb.bookDao.getBook(book.bookUrl) != null
        chapterList = emptyList()
        content = null
        cache = null
    }

    fun upChapterList(chapters: List<BookChapter>) {
        chapterList = chapters
        val count = chapters.size
        chapterCount = count
        if (chapterIndex >= count) {
            chapterIndex = (count - 1).coerceAtLeast(0)
            chapterPos = 0
        }
    }

    /** Loads the chapter at the saved place. */
    fun loadData() = loadContent(chapterIndex, resetPosition = false)

    /** Loads chapter [index]; with [resetPosition] it opens at its start, else at [chapterPos]. */
    fun loadContent(index: Int, resetPosition: Boolean = true) {
        val book = book ?: return
        loadJob?.cancel()
        loadJob = launch {
            val result = withContext(Dispatchers.IO) { runCatching { fetchContent(book, index) } }
            if (this@BookInfoFlags.book !== book || index != chapterIndex) return@launch
            result.onSuccess { (chapter, text) ->
                chapterTitle = chapter.title
                content = text
                callBack?.contentLoadFinish(chapter, text, resetPosition)
            }.onFailure {
                callBack?.loadFail(it.localizedMessage ?: it.toString())
            }
        }
    }

    fun reloadContent(resetPosition: Boolean = true) = loadContent(chapterIndex, resetPosition)

    private suspend fun fetchContent(book: Book, index: Int): Pair<BookChapter, String> {
        val chapter = chapterList.getOrNull(index)
            ?: throw NoSuchElementException("没有第${index + 1}章")
        val text = if (book.isLocalBook) {
            BookHelp.getContent(book, chapter).orEmpty()
        } else {
            val source = appDb.bookSourceDao.getBookSource(book.origin)
                ?: throw IllegalStateException("书源不存在: ${book.originName}")
            BookSourceLoader.getContent(source, book, chapter)
        }
        return chapter to processContent(book, text)
    }

    /**
     * The text as shown: with [Book.useReplaceRule] every enabled replace rule is applied in order;
     * with [Book.reSegment] each non-blank line becomes an indented paragraph.
     */
    fun processContent(book: Book, text: String): String {
        var content = text
        if (book.useReplaceRule) {
            val rules = cache ?: appDb.replaceRuleDao.getEnabled().also { cache = it }
            rules.sortedBy { it.order }.forEach { content = it.apply(content) }
        }
        if (book.reSegment) {
            content = content.lines().map { it.trim() }.filter { it.isNotEmpty() }
                .joinToString("\n") { "\u3000\u3000$it" }
        }
        return content
    }

    /** Opens chapter [index] at [pos]; an index outside the book is ignored. */
    fun openChapter(index: Int, pos: Int = 0): Boolean {
        if (index < 0 || index >= chapterCount) return false
        chapterIndex = index
        chapterPos = pos
        loadContent(index, resetPosition = false)
        saveProgress()
        return true
    }

    /** The progress bar's value is a chapter index. */
    fun setProgress(index: Int) {
        if (index != chapterIndex) openChapter(index)
    }

    @JvmOverloads
    fun moveToNextChapter(upContent: Boolean, upContentInPlace: Boolean = true): Boolean {
        if (chapterIndex >= chapterCount - 1) return false
        chapterIndex++
        chapterPos = 0
        if (upContent) loadContent(chapterIndex, resetPosition = upContentInPlace)
        saveProgress()
        return true
    }

    /** Goes to the previous chapter, at its end when [toLast]. */
    @JvmOverloads
    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (chapterIndex <= 0) return false
        chapterIndex--
        chapterPos = if (toLast) Int.MAX_VALUE else 0
        if (upContent) loadContent(chapterIndex, resetPosition = false)
        saveProgress()
        return true
    }

    /**
     * Writes the place into [book] and, for a book on the shelf, into the database: on the
     * calling thread when [now], else in the background; [onSaved] runs after.
     */
    @JvmOverloads
    fun saveProgress(now: Boolean = false, onSaved: (() -> Unit)? = null) {
        val book = book ?: return
        book.durChapterIndex = chapterIndex
        book.durChapterPos = chapterPos
        book.durChapterTitle = chapterList.getOrNull(chapterIndex)?.title ?: chapterTitle
        book.durChapterTime = System.currentTimeMillis()
        book.totalChapterNum = chapterCount
        val save = {
            if (inShelf) appDb.bookDao.update(book)
            onSaved?.invoke()
        }
        if (now) save() else launch(Dispatchers.IO) { save() }
    }

    fun warn(msg: String) = ToastUtils.toastOnUi(App.instance, msg)

    /** Closes the book: nothing is read any more. */
    fun clear() {
        loadJob?.cancel()
        book = null
        content = null
        callBack = null
    }
}
