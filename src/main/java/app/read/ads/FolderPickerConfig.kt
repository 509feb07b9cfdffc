/*
 * Sets a file request to mode 2 and gives it the title asking for the books folder.
 */
package app.read.ads

import com.milavik.qbk.ui.document.HandleFileContract

/** 文件夹选择器配置 */
object FolderPickerConfig : (HandleFileContract.FileRequest) -> Unit {
    override fun invoke(request: HandleFileContract.FileRequest) {
        request.mode = 2
        request.title = "选择书籍所在文件夹"
    }
}
