/*
 * Builds the alert that asks for a chapter range to download for one book. The two fields start in
 * one-based numbers, from the current chapter to the total chapter count. On confirm they are
 * turned back into zero-based indexes and passed to the cache service, and the book URL is posted
 * on an event bus. If the book was not on the shelf yet, it is added. Dismissing the alert
 * reapplies the global density adaptation.
 */
package app.read.ads

import theme.ThemeColors
import android.content.DialogInterface
import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.databinding.DialogDownloadChoiceBinding
import com.milavik.qbk.ui.book.read.FullBaseReadBookActivity
import reader.BookInfoFlags
import model.CacheServiceState
import me.jessyan.autosize.AutoSize
import toast.ToastUtils
import dialogs.AlertBuilder

/** 下载选择对话框，提供按章节范围下载的选项。 */
class DownloadChoiceDialog(
    private val activity: FullBaseReadBookActivity,
    private val book: Book,
) : (AlertBuilder<out DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        val binding = DialogDownloadChoiceBinding
            .inflate(activity.layoutInflater)
            .apply {
                root.setBackgroundColor(ThemeColors.backgroundColor(root.context))
                // durChapterIndex is zero-based, so index 4 is shown as chapter 5.
                etStart.setText(book.let { (it.durChapterIndex + 1).toString() })
                etEnd.setText(book.totalChapterNum.toString())
            }
        alert.customView { binding.root }
        alert.onDismiss {
            AutoSize.autoConvertDensityOfGlobal(activity)
        }
        alert.positiveButton {
            val startView = binding.etStart
            val endView = binding.etEnd
            val start = startView.text?.toString()?.toIntOrNull() ?: 0
            // A blank or non-numeric end falls back to the total chapter count, so with 120
            // chapters the range ends at index 119.
            val end = endView.text?.toString()?.toIntOrNull() ?: book.totalChapterNum
            // Both bounds are shifted down by one: entering 5 to 10 downloads indexes 4 to 9.
            CacheServiceState.startDownload(
                activity,
                book,
                start - 1,
                end - 1,
            )
            val bookUrl = book.bookUrl
            LiveEventBus.get<String>("BOOKS_ADD_DOWNLOAD").post(bookUrl)
            if (!BookInfoFlags.inShelf) {
                BookInfoFlags.inShelf = true
                Toast.makeText(activity, "已加入书架", Toast.LENGTH_SHORT).show()
                // The flag is set first, so the menu shows the book as shelved.
                activity.binding.readMenu.setShelf(BookInfoFlags.inShelf)
                // -1 is Activity.RESULT_OK, reported to the activity that started this one.
                activity.setResult(-1)
            }
            ToastUtils.show(activity, "章节内容已开始下载")
        }
        alert.cancelButton()
    }
}
