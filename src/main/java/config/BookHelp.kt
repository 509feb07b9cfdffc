package config

import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookChapter
import java.io.File
import java.security.MessageDigest

/**
 * The chapter texts and pictures kept on disk, a folder per book under the app's files. Books
 * opened but not on the shelf are kept only until [clearCache].
 */
object BookHelp {
    private val cacheDir: File get() = File(App.instance.filesDir, "book_cache")

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun folderName(book: Book): String = md5(book.bookUrl).substring(0, 16)

    private fun chapterFile(book: Book, chapter: BookChapter): File =
        File(File(cacheDir, folderName(book)), "%05d-%s.nb".format(chapter.index, md5(chapter.url).substring(0, 16)))

    fun saveContent(book: Book, chapter: BookChapter, content: String) {
        val file = chapterFile(book, chapter)
        file.parentFile?.mkdirs()
        file.writeText(content)
    }

    fun getContent(book: Book, chapter: BookChapter): String? =
        chapterFile(book, chapter).takeIf { it.isFile }?.readText()

    fun clearContent(book: Book, chapter: BookChapter) {
        chapterFile(book, chapter).delete()
    }

    /** Where the picture at [src] of [book] is kept. */
    fun imageFile(book: Book, src: String): File {
        val ext = src.substringAfterLast('.', "").substringBefore('?').takeIf { it.length in 1..4 } ?: "jpg"
        return File(File(File(cacheDir, folderName(book)), "images"), "${md5(src)}.$ext")
    }

    /** Deletes the stored chapters of every book that is not on the shelf. */
    fun clearCache() {
        val kept = appDb.bookDao.getAll().map { folderName(it) }.toSet()
        cacheDir.listFiles()?.filter { it.name !in kept }?.forEach { it.deleteRecursively() }
    }
}
