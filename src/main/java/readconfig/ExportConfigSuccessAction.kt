/*
 * Shows a toast telling the user the export succeeded, with the exported file name.
 */
package readconfig

import com.milavik.qbk.ui.book.read.config.BgTextConfigDialog
import toast.toastOnUi

class ExportConfigSuccessAction(
    private val dialog: BgTextConfigDialog,
    private val exportFileName: String
) {
    fun invoke() {
        dialog.toastOnUi("导出成功, 文件名为 $exportFileName")
    }
}
