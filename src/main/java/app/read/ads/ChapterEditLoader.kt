/*
 * Looks up the chapter at the synced chapter index of the current book on the IO dispatcher, then
 * runs the edit action for it with the dialog's context. It returns without doing anything when
 * there is no book or no such chapter.
 */
package app.read.ads

import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.read.ContentEditDialog
import reader.BookInfoFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zd.f_2

/** 章节内容编辑对话框的数据加载。 */
class ChapterEditLoader(
    private val dialog: ContentEditDialog,
) {

    suspend fun load() {
        val book = BookInfoFlags.book ?: return
        val chapter = withContext(Dispatchers.IO) {
            appDb.bookChapterDao.getChapter(book.bookUrl, BookInfoFlags.syncChapterIndex)
        } ?: return
        f_2.e(dialog.requireContext(), ChapterEditAction(dialog, chapter))
    }
}
