/*
 * Exercises backup and restore on BackupConfigActivity, using a TemporaryFolder as the picked
 * location. The screen starts pickers for a result; pick finds the started intent with the wanted
 * action and answers it with a file Uri. Restore is checked by changing the database and the
 * readStyles preference after the backup, then expecting the backed-up values to return.
 * ReadBookConfig is reloaded after each test so that changed styles do not carry over into other
 * tests.
 */
package com.milavik.qbk.ui.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.ReplaceRule
import com.milavik.qbk.help.ReadBookConfig
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.putPrefString
import java.io.File

/** The backup screen: a long press on "备份" backs up into a folder picked then; "恢复" puts back the books, rules and settings it holds, and so does "恢复位置" given the folder. */
@RunWith(RobolectricTestRunner::class)
class BackupConfigActivityTest {

    /**
     * The rule deletes the folder, together with any backup.zip written into it, after each test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * The restore test rewrites readStyles, so reloading brings ReadBookConfig back in line with
     * the stored preference.
     */
    @After
    fun defaultStyles() = ReadBookConfig.reload(ApplicationProvider.getApplicationContext())

    /** Answers the picker the screen started for a result with [picked]. */
    private fun BackupConfigActivity.pick(action: String, picked: Uri) {
        val shadow = shadowOf(this)
        // Started intents are skipped until one carries the wanted action; started!! fails the
        // test if none does.
        var started = shadow.nextStartedActivityForResult
        while (started != null && started.intent.action != action) started = shadow.nextStartedActivityForResult
        shadow.receiveResult(started!!.intent, Activity.RESULT_OK, Intent().setData(picked))
        // Idling the main looper lets the screen handle the result before the caller checks files,
        // the database or settings.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun longPressOnBackupWritesTheBackupIntoThePickedFolder() {
        val activity = Robolectric.buildActivity(BackupConfigActivity::class.java).setup().get()
        val folder = tmp.newFolder("picked")

        // performLongClick returns true only when the long press was handled, so the assert also
        // checks that a handler is set.
        assertTrue(activity.binding.backup.performLongClick())
        activity.pick(Intent.ACTION_OPEN_DOCUMENT_TREE, Uri.fromFile(folder))

        assertTrue(File(folder, "backup.zip").isFile)
        // The picked folder's Uri string is stored as AppConfig.backupPath.
        assertEquals(Uri.fromFile(folder).toString(), AppConfig.backupPath)
    }

    @Test
    fun restoringABackupPutsBackItsShelfBooksReplaceRulesAndReadingStyles() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val book = Book(bookUrl = "http://localhost/book/1", name = "星河渡口", author = "陈北", group = 1)
        val rule = ReplaceRule(id = 1, name = "删水印-甲", pattern = "水印\\d+", isEnabled = false, isRegex = true)
        appDb.bookDao.insert(book)
        appDb.replaceRuleDao.insert(rule)
        // The backed-up style has bgStr #123456; the #654321 style set after the backup must be
        // replaced by it on restore.
        context.putPrefString("readStyles", """[{"bgStr":"#123456","textColor":"#FFFFFF"}]""")
        val activity = Robolectric.buildActivity(BackupConfigActivity::class.java).setup().get()
        val folder = tmp.newFolder("picked")
        assertTrue(activity.binding.backup.performLongClick())
        activity.pick(Intent.ACTION_OPEN_DOCUMENT_TREE, Uri.fromFile(folder))
        // The book and the rule are removed after the backup, so finding them again shows that the
        // restore brought them back.
        book.delete()
        appDb.replaceRuleDao.delete(rule)
        context.putPrefString("readStyles", """[{"bgStr":"#654321"}]""")
        ReadBookConfig.reload(context)
        ReadBookConfig.config // the styles in use are read before the restore

        activity.binding.restore.performClick()
        // Plain restore takes the zip file itself through ACTION_OPEN_DOCUMENT, whereas restoreDir
        // takes the folder.
        activity.pick(Intent.ACTION_OPEN_DOCUMENT, Uri.fromFile(File(folder, "backup.zip")))

        // The restored rows are compared with the same objects that were inserted before the
        // backup.
        assertEquals(listOf(book), appDb.bookDao.getAll())
        assertEquals(listOf(rule), appDb.replaceRuleDao.getAll())
        assertEquals("#123456", ReadBookConfig.config.bgStr)

        // 恢复位置 takes the folder instead and restores the backup.zip in it.
        book.delete()
        activity.binding.restoreDir.performClick()
        activity.pick(Intent.ACTION_OPEN_DOCUMENT_TREE, Uri.fromFile(folder))
        assertEquals(listOf(book), appDb.bookDao.getAll())
    }
}
