/*
 * Waits two minutes, then backs up the current book from BookInfoFlags and runs the automatic
 * backup; it does nothing if there is no current book.
 */
package app.read.ads

import backup.AppConfigs
import backup.BackupUtils
import com.milavik.qbk.ui.book.read.ReadBookActivity
import kotlinx.coroutines.delay
import reader.BookInfoFlags

/**
 * 备份倒计时
 */
internal class BackupJobCoroutine(private val activity: ReadBookActivity) {
    suspend fun run() {
        delay(1000L * 60 * 2)
        val book = BookInfoFlags.book ?: return
        AppConfigs.backupBook(book)
        BackupUtils.autoBackup(activity)
    }
}
