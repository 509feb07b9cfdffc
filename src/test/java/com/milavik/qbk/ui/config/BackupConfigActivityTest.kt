package com.milavik.qbk.ui.config

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The backup screen: a long press on "备份" backs up into a folder picked then; "恢复" puts the restored settings in use. */
@RunWith(RobolectricTestRunner::class)
class BackupConfigActivityTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun defaultStyles() = ReadBookConfig.reload(ApplicationProvider.getApplicationContext())

    /** Answers the picker the screen started for a result with [picked]. */
    private fun BackupConfigActivity.pick(action: String, picked: Uri) {
        val shadow = shadowOf(this)
        var started = shadow.nextStartedActivityForResult
        while (started != null && started.intent.action != action) started = shadow.nextStartedActivityForResult
        shadow.receiveResult(started!!.intent, Activity.RESULT_OK, Intent().setData(picked))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun longPressOnBackupWritesTheBackupIntoThePickedFolder() {
        val activity = Robolectric.buildActivity(BackupConfigActivity::class.java).setup().get()
        val folder = tmp.newFolder("picked")

        assertTrue(activity.binding.backup.performLongClick())
        activity.pick(Intent.ACTION_OPEN_DOCUMENT_TREE, Uri.fromFile(folder))

        assertTrue(File(folder, "backup.zip").isFile)
        assertEquals(Uri.fromFile(folder).toString(), AppConfig.backupPath)
    }

    @Test
    fun restoringABackupPutsItsReadingStylesInUse() {
        val zip = tmp.newFile("old.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("config.json"))
            it.write("""{"readStyles":"[{\"bgStr\":\"#123456\",\"textColor\":\"#FFFFFF\"}]"}""".toByteArray())
        }
        val activity = Robolectric.buildActivity(BackupConfigActivity::class.java).setup().get()
        ReadBookConfig.config // the styles in use are read before the restore

        activity.binding.restore.performClick()
        activity.pick(Intent.ACTION_OPEN_DOCUMENT, Uri.fromFile(zip))

        assertEquals("#123456", ReadBookConfig.config.bgStr)
    }
}
