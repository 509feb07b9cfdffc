/*
 * Covers importing local text books through ImportBookViewModel. One test lists a temporary
 * folder, shelves its text file and checks the stored chapters and content. The other calls the
 * companion helpers directly: decode on GBK bytes, and splitChapters with competing title rules or
 * with no rules at all.
 */
package com.milavik.qbk.ui.book.local

import android.os.Looper
import com.milavik.qbk.App
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.TxtTocRule
import config.BookHelp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Local books: a folder's text files are listed and go onto the shelf split into chapters. */
@RunWith(RobolectricTestRunner::class)
class ImportBookViewModelTest {

    /**
     * TemporaryFolder gives each test a new directory and deletes it afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val model = ImportBookViewModel(App.instance)

    @Test
    fun aTextFileOfTheFolderGoesOntoTheShelfInChapters() {
        folder.newFolder("sub")
        folder.newFile("notes.md")
        File(folder.root, "山海.txt").writeText("序：一段开场。\n第一章 出发\n清晨上路。\n第二章 归来\n傍晚回家。\n")
        assertTrue(model.setRoot(folder.root.path))
        val docs = model.listDocs(model.rootDocument!!)
        // The markdown file is left out; the subfolder and the .txt file are listed in that order.
        assertEquals(listOf("sub", "山海.txt"), docs.map { it.name })

        var added = -1
        // The callback receives the number of books added; -1 means it has not been called yet.
        model.addToBookshelf(listOf(docs[1])) { added = it }
        val end = System.currentTimeMillis() + 20000
        while (added < 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(1, added)
        val book = appDb.bookDao.getAll().single()
        assertTrue(book.isLocalBook)
        assertEquals("山海", book.name)
        val chapters = appDb.bookChapterDao.getChapterList(book.bookUrl)
        // Text before the first title becomes a chapter named "前言".
        assertEquals(listOf("前言", "第一章 出发", "第二章 归来"), chapters.map { it.title })
        // A chapter's stored content excludes its title line.
        assertEquals("清晨上路。", BookHelp.getContent(book, chapters[1]))
    }

    @Test
    fun gbkTextIsRead_theRuleWithMostTitlesWins_andTextWithoutTitlesIsCutIntoParts() {
        // Bytes encoded as GBK come back as the same text.
        assertEquals("第一章 甲", ImportBookViewModel.decode("第一章 甲".toByteArray(charset("GBK"))))

        val text = "卷一\n第1回 a\nx\n卷二\n第2回 b\ny\n第3回 c\nz\n"
        val byVolume = TxtTocRule(name = "卷", rule = "^卷.+$")
        val byEpisode = TxtTocRule(name = "回", rule = "^第\\d+回.*$")
        // The "卷" rule matches 2 lines and the "回" rule matches 3, so the "回" rule splits the
        // text. The volume lines stay inside the chapter text, and "卷一" before the first title
        // forms the "前言" chapter.
        assertEquals(listOf("前言", "第1回 a", "第2回 b", "第3回 c"),
            ImportBookViewModel.splitChapters(text, listOf(byVolume, byEpisode)).map { it.first })

        // 5000 lines of 5 characters each, newline included, make 25000 characters with no titles.
        // With no rules the text is cut into three parts named "第N节".
        val plain = "一行字。\n".repeat(5000)
        val parts = ImportBookViewModel.splitChapters(plain, emptyList())
        assertEquals(listOf("第1节", "第2节", "第3节"), parts.map { it.first })
        // The parts joined in order, without newlines, give back the whole text, so nothing is
        // lost or repeated at the cuts.
        assertEquals(plain.replace("\n", ""), parts.joinToString("") { it.second.replace("\n", "") })
    }
}
