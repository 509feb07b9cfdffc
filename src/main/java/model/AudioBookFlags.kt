package model

import android.content.Context
import android.media.MediaPlayer
import android.media.PlaybackParams
import androidx.lifecycle.MutableLiveData
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils
import webbook.BookSourceLoader

/**
 * The audio book being listened to: [book], its chapters and the chapter playing, played with a
 * MediaPlayer from the media url its source gives as the chapter's content. [status] tells the
 * player screen what is going on; the place (chapter and milliseconds) is saved for a book on the
 * shelf.
 */
object AudioBookFlags : CoroutineScope by MainScope() {
    const val STOP = 0
    const val PLAY = 1
    const val PAUSE = 2

    @JvmField
    var book: Book? = null
    var inBookShelf = false
    var chapterList: List<BookChapter> = emptyList()
    var chapterIndex = 0
    var speed = 1f
    val status = MutableLiveData(STOP)
    val titleData = MutableLiveData<String>()
    private var player: MediaPlayer? = null
    private var loadJob: Job? = null

    @JvmField
    var currentBook: Book? = null

    val position: Int get() = player?.takeIf { status.value != STOP }?.currentPosition ?: 0
    val duration: Int get() = player?.takeIf { status.value != STOP }?.duration ?: 0

    /** Opens the book at [bookUrl] (from the shelf or the search results) at its saved chapter. */
    fun open(context: Context, bookUrl: String) {
        if (book?.bookUrl == bookUrl) return
        loadJob?.cancel()
        stop()
        loadJob = launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val shelfBook = appDb.bookDao.getBook(bookUrl)
                    val book = shelfBook ?: appDb.searchBookDao.getSearchBook(bookUrl)?.toBook()
                    ?: throw NoSuchElementException("书籍不存在")
                    var chapters = appDb.bookChapterDao.getChapterList(bookUrl)
                    if (chapters.isEmpty()) {
                        val source = appDb.bookSourceDao.getBookSource(book.origin) ?: throw IllegalStateException("书源不存在")
                        if (book.tocUrl.isBlank()) BookSourceLoader.getBookInfo(source, book)
                        chapters = BookSourceLoader.loadChapterList(source, book)
                        if (shelfBook != null) appDb.bookChapterDao.insert(*chapters.toTypedArray())
                    }
                    Triple(book, chapters, shelfBook != null)
                }
            }
            result.onSuccess { (book, chapters, inShelf) ->
                this@AudioBookFlags.book = book
                currentBook = book
                inBookShelf = inShelf
                chapterList = chapters
                chapterIndex = book.durChapterIndex.coerceIn(0, (chapters.size - 1).coerceAtLeast(0))
                titleData.value = chapters.getOrNull(chapterIndex)?.title
            }.onFailure { ToastUtils.show(context, it.localizedMessage) }
        }
    }

    /** Plays chapter [index] from [startAt] milliseconds. */
    fun playChapter(context: Context, index: Int, startAt: Int = 0) {
        val book = book ?: return
        val chapter = chapterList.getOrNull(index) ?: return
        chapterIndex = index
        titleData.value = chapter.title
        loadJob?.cancel()
        loadJob = launch {
            val url = withContext(Dispatchers.IO) {
                runCatching {
                    val source = appDb.bookSourceDao.getBookSource(book.origin) ?: throw IllegalStateException("书源不存在")
                    BookSourceLoader.getContent(source, book, chapter).trim()
                }
            }.getOrElse {
                ToastUtils.show(context, it.localizedMessage)
                return@launch
            }
            player?.release()
            player = MediaPlayer().apply {
                setOnPreparedListener {
                    if (startAt > 0) it.seekTo(startAt)
                    it.start()
                    applySpeed(speed)
                    status.value = PLAY
                }
                setOnCompletionListener { next(context) }
                setOnErrorListener { _, _, _ ->
                    status.value = STOP
                    true
                }
                runCatching {
                    setDataSource(url)
                    prepareAsync()
                }.onFailure { ToastUtils.show(context, "播放失败: ${it.localizedMessage}") }
            }
        }
        saveProgress(0)
    }

    fun togglePlay(context: Context) {
        when (status.value) {
            PLAY -> {
                player?.pause()
                status.value = PAUSE
                saveProgress(position)
            }
            PAUSE -> {
                player?.start()
                status.value = PLAY
                applySpeed(speed)
            }
            else -> playChapter(context, chapterIndex, book?.durChapterPos ?: 0)
        }
    }

    fun next(context: Context) {
        if (chapterIndex < chapterList.size - 1) playChapter(context, chapterIndex + 1) else stop()
    }

    fun prev(context: Context) {
        if (chapterIndex > 0) playChapter(context, chapterIndex - 1)
    }

    /** Changes the speed by [delta] (1 to 2 and back). */
    fun adjustSpeed(context: Context, delta: Float) {
        speed = (speed + delta).coerceIn(0.5f, 2f)
        applySpeed(speed)
    }

    private fun applySpeed(speed: Float) {
        val player = player ?: return
        if (status.value == PLAY || player.isPlaying) {
            runCatching { player.playbackParams = PlaybackParams().setSpeed(speed) }
        }
    }

    fun seekTo(position: Int) {
        player?.takeIf { status.value != STOP }?.seekTo(position)
    }

    fun stop() {
        player?.release()
        player = null
        status.value = STOP
    }

    private fun saveProgress(position: Int) {
        val book = book ?: return
        book.durChapterIndex = chapterIndex
        book.durChapterPos = position
        book.durChapterTitle = chapterList.getOrNull(chapterIndex)?.title
        book.durChapterTime = System.currentTimeMillis()
        if (inBookShelf) launch(Dispatchers.IO) { appDb.bookDao.update(book) }
    }
}
