package webbook

import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import com.milavik.qbk.data.entities.BookSource
import com.milavik.qbk.data.entities.SearchBook
import com.milavik.qbk.model.analyzeRule.AnalyzeUrl
import config.AppConfig
import config.BookHelp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import network.HttpClientProvider
import java.io.IOException

/**
 * Reads books from their sources: search, explore lists, a book's page, its chapter list and a
 * chapter's text, each page fetched with the app's OkHttp client and read with the source's rules
 * (see [RuleReader]). Also imports sources from JSON text or from a url that serves it.
 */
object BookSourceLoader {

    /** Fetches [analyzeUrl] as text; a status other than 2xx is an error. */
    suspend fun fetch(analyzeUrl: AnalyzeUrl): String = withContext(Dispatchers.IO) {
        HttpClientProvider.client().newCall(analyzeUrl.newRequest()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("${response.code()} ${analyzeUrl.url}")
            response.body()?.string() ?: ""
        }
    }

    suspend fun searchBook(source: BookSource, key: String, page: Int = 1): List<SearchBook> {
        val searchUrl = source.searchUrl?.takeIf { it.isNotBlank() } ?: return emptyList()
        val analyzeUrl = AnalyzeUrl(searchUrl, key = key, page = page, source = source)
        return readBookList(source, source.ruleSearch, analyzeUrl)
    }

    /** The books of one explore entry of [source] (see BookSource.exploreKinds). */
    suspend fun exploreBook(source: BookSource, url: String, page: Int = 1): List<SearchBook> {
        val analyzeUrl = AnalyzeUrl(url, page = page, source = source)
        return readBookList(source, source.ruleExplore ?: source.ruleSearch, analyzeUrl)
    }

    private suspend fun readBookList(
        source: BookSource,
        rule: com.milavik.qbk.data.entities.rule.BookListRule?,
        analyzeUrl: AnalyzeUrl
    ): List<SearchBook> {
        rule ?: return emptyList()
        val reader = RuleReader(fetch(analyzeUrl), analyzeUrl.url)
        return reader.list(rule.bookList).mapIndexedNotNull { index, item ->
            val name = reader.text(rule.name, item)?.trim()
            val bookUrl = reader.url(rule.bookUrl, item)
            if (name.isNullOrEmpty() || bookUrl == null) return@mapIndexedNotNull null
            SearchBook(
                bookUrl = bookUrl,
                origin = source.bookSourceUrl,
                originName = source.bookSourceName,
                type = source.bookSourceType,
                name = name,
                author = reader.text(rule.author, item)?.trim().orEmpty(),
                kind = reader.text(rule.kind, item),
                coverUrl = reader.url(rule.coverUrl, item),
                intro = reader.text(rule.intro, item),
                latestChapterTitle = reader.text(rule.lastChapter, item),
                originOrder = source.customOrder,
            ).also { it.time = System.currentTimeMillis() + index }
        }
    }

    /**
     * Searches every source in [sources] (by default the enabled ones) at once ([threads] at a time) and sends the results so far
     * after each source answers: the same book (name and author) from several sources is one
     * result with all their urls in SearchBook.origins. A source that fails is left out. With
     * [precise], only books whose name or author holds [key] are kept. The results are stored, so
     * that a book opened from them can be found again.
     */
    fun searchAll(
        sources: List<BookSource> = appDb.bookSourceDao.getAllEnabled(),
        key: String,
        page: Int = 1,
        precise: Boolean = false,
        threads: Int = AppConfig.threadCount,
    ): Flow<List<SearchBook>> = channelFlow {
        val merged = LinkedHashMap<String, SearchBook>()
        val lock = Mutex()
        val permits = Semaphore(threads.coerceAtLeast(1))
        sources.forEach { source ->
            launch(Dispatchers.IO) {
                val found = permits.withPermit { runCatching { searchBook(source, key, page) }.getOrDefault(emptyList()) }
                    .filter { !precise || it.name.contains(key) || it.author.contains(key) }
                if (found.isEmpty()) return@launch
                appDb.searchBookDao.insert(*found.toTypedArray())
                lock.withLock {
                    found.forEach { book ->
                        val known = merged["${book.name}\u0000${book.author}"]
                        if (known == null) merged["${book.name}\u0000${book.author}"] = book
                        else known.addOrigin(book.origin)
                    }
                    send(ArrayList(merged.values))
                }
            }
        }
    }

    /** Fills [book] in from its page on [source]. */
    suspend fun getBookInfo(source: BookSource, book: Book): Book {
        val rule = source.ruleBookInfo ?: return book
        val analyzeUrl = AnalyzeUrl(book.bookUrl, source = source)
        val reader = RuleReader(fetch(analyzeUrl), analyzeUrl.url)
        reader.text(rule.name)?.takeIf { it.isNotBlank() }?.let { book.name = it }
        reader.text(rule.author)?.takeIf { it.isNotBlank() }?.let { book.author = it }
        reader.text(rule.intro)?.takeIf { it.isNotBlank() }?.let { book.intro = it }
        reader.text(rule.kind)?.takeIf { it.isNotBlank() }?.let { book.kind = it }
        reader.text(rule.lastChapter)?.takeIf { it.isNotBlank() }?.let { book.latestChapterTitle = it }
        reader.url(rule.coverUrl)?.let { book.coverUrl = it }
        book.tocUrl = reader.url(rule.tocUrl) ?: analyzeUrl.url
        book.origin = source.bookSourceUrl
        book.originName = source.bookSourceName
        book.type = source.bookSourceType
        return book
    }

    /** The chapter list of [book]; its chapter count and newest chapter follow it. */
    suspend fun loadChapterList(source: BookSource, book: Book): List<BookChapter> {
        val rule = source.ruleToc ?: return emptyList()
        val analyzeUrl = AnalyzeUrl(book.tocUrl.ifBlank { book.bookUrl }, source = source)
        val reader = RuleReader(fetch(analyzeUrl), analyzeUrl.url)
        val chapters = reader.list(rule.chapterList).mapNotNull { item ->
            val url = reader.url(rule.chapterUrl, item) ?: return@mapNotNull null
            url to (reader.text(rule.chapterName, item) ?: "")
        }.distinctBy { it.first }.mapIndexed { index, (url, title) ->
            BookChapter(url = url, title = title, bookUrl = book.bookUrl, index = index)
        }
        if (chapters.isNotEmpty()) {
            book.totalChapterNum = chapters.size
            book.latestChapterTitle = chapters.last().title
        }
        return chapters
    }

    /** The text of [chapter]: from the cache when it is there, else fetched and cached. */
    suspend fun getContent(source: BookSource, book: Book, chapter: BookChapter): String {
        BookHelp.getContent(book, chapter)?.let { return it }
        val rule = source.ruleContent ?: return ""
        val analyzeUrl = AnalyzeUrl(chapter.url, source = source)
        val reader = RuleReader(fetch(analyzeUrl), analyzeUrl.url)
        val content = reader.text(rule.content).orEmpty()
        if (content.isNotBlank()) BookHelp.saveContent(book, chapter, content)
        return content
    }

    /**
     * Imports the sources in [text]: JSON (one source or an array), or the url of a file that holds
     * it. Sources without a name or url are skipped; a source whose url is known replaces the old
     * one. Returns the sources stored; malformed JSON throws.
     */
    suspend fun importSources(text: String): List<BookSource> {
        val trimmed = text.trim()
        val json = if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            fetch(AnalyzeUrl(trimmed))
        } else trimmed
        val sources = BookSource.fromJsonArray(json).getOrThrow()
            .filter { it.bookSourceName.isNotBlank() && it.bookSourceUrl.isNotBlank() }
        withContext(Dispatchers.IO) { appDb.bookSourceDao.insert(*sources.toTypedArray()) }
        return sources
    }
}
