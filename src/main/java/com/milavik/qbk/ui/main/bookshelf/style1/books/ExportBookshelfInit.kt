/*
 * Prepares the request HandleFileContract receives: it sets mode 3 and a triple of file name, the
 * exported file and the JSON mime type.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import com.milavik.qbk.ui.document.HandleFileContract
import java.io.File

class ExportBookshelfInit(private val file: File) : (HandleFileContract.FileRequest) -> Unit {
    override fun invoke(request: HandleFileContract.FileRequest) {
        // 以 bookshelf.json 导出书架文件
        request.mode = 3
        request.fileData = Triple(
            "bookshelf.json",
            file,
            "application/json"
        )
    }
}
