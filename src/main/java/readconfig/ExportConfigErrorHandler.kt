/*
 * Reports a failed config export by logging the throwable and showing a long toast with its
 * localized message.
 */
package readconfig

import com.milavik.qbk.ui.book.read.config.BgTextConfigDialog
import logging.LogHub
import toast.longToastOnUi

class ExportConfigErrorHandler(
    private val dialog: BgTextConfigDialog
) {
    fun handle(e: Throwable) {
        LogHub.error(e)
        dialog.longToastOnUi("导出失败:${e.localizedMessage}")
    }
}
