package com.milavik.qbk.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.event.DownloadEvent
import config.BookHelp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.BookInfoFlags
import webbook.BookSourceLoader

/**
 * Downloads the texts of a range of a shelf book's chapters, one book after another, skipping the
 * ones already stored. Each book's progress is posted as "cache_status" ([DownloadEvent]): 1 after
 * each chapter, 3 when done, 5 when stopped (action "stop"), 6 when the book cannot be read.
 */
class CacheBookService : Service(), CoroutineScope by MainScope() {

    private val jobs = LinkedHashMap<String, Job>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "stop" -> stopSelf()
            else -> {
                val bookUrl = intent?.getStringExtra("bookUrl") ?: return START_NOT_STICKY
                if (jobs[bookUrl]?.isActive == true) return START_NOT_STICKY
                val start = intent.getIntExtra("start", 0)
                val end = intent.getIntExtra("end", Int.MAX_VALUE)
                jobs[bookUrl] = launch { download(bookUrl, start, end) }
            }
        }
        return START_NOT_STICKY
    }

    private suspend fun download(bookUrl: String, start: Int, end: Int) {
        val book = withContext(Dispatchers.IO) {
            appDb.bookDao.getBook(bookUrl) ?: BookInfoFlags.book?.takeIf { it.bookUrl == bookUrl }?.also {
                // The book being read, put on the shelf by its download.
                appDb.bookDao.insert(it)
                appDb.bookChapterDao.insert(*BookInfoFlags.chapterList.toTypedArray())
            }
        } ?: run {
            jobs.remove(bookUrl)
            if (jobs.isEmpty()) stopSelf()
            return
        }
        try {
            withContext(Dispatchers.IO) {
                val source = appDb.bookSourceDao.getBookSource(book.origin) ?: throw IllegalStateException("书源不存在")
                var chapters = appDb.bookChapterDao.getChapterList(bookUrl)
                if (chapters.isEmpty()) {
                    chapters = BookSourceLoader.loadChapterList(source, book)
                    appDb.bookChapterDao.insert(*chapters.toTypedArray())
                    appDb.bookDao.update(book)
                }
                chapters.filter { it.index in start.coerceAtLeast(0)..end }.forEach { chapter ->
                    if (BookHelp.getContent(book, chapter) == null) {
                        BookSourceLoader.getContent(source, book, chapter)
                        post(1, book)
                    }
                }
            }
            post(3, book)
        } catch (e: kotlinx.coroutines.CancellationException) {
            post(5, book)
            throw e
        } catch (e: Exception) {
            post(6, book)
        } finally {
            jobs.remove(bookUrl)
            if (jobs.isEmpty()) stopSelf()
        }
    }

    private fun post(status: Int, book: Book) =
        LiveEventBus.get<DownloadEvent>("cache_status").post(DownloadEvent(null, status, book))

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
