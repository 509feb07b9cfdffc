/*
 * Receives the exported bookshelf file and launches the fragment's file launcher to save it.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import java.io.File

class ExportFileCallback(private val fragment: BooksChildFragment) : (File) -> Unit {
    override fun invoke(file: File) {
        fragment.fileLauncher.launch(ExportBookshelfInit(file))
    }

}
