/*
 * Decides what to do with a synced progress record for the open book. A record behind the local
 * position goes to alertSync, or is dropped if alertSync is null. A record at or ahead of the
 * local position becomes the sync position, and the reader data is reloaded and progress saved.
 * This happens only when the record's chapter index is below the max chapter index and the
 * position has actually changed.
 */
package app.read.ads

import reader.BookInfoFlags
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.BookProgress

/**
 * 根据同步进度更新阅读位置。
 * 本地进度更靠后时交由 [alertSync] 处理。
 */
class SyncProgressApplier(
    private val book: Book,
    private val alertSync: ((BookProgress) -> Unit)?,
) {
    fun applyProgress(progress: BookProgress?) {
        progress ?: return
        // Behind means an earlier chapter, or the same chapter with a smaller position. For
        // example, local chapter 3 at position 500 against remote chapter 3 at position 200 counts
        // as behind.
        if (progress.durChapterIndex < book.durChapterIndex ||
            (progress.durChapterIndex == book.durChapterIndex && progress.durChapterPos < book.durChapterPos)
        ) {
            alertSync?.invoke(progress)
            return
        }
        // The bound is exclusive: with a max of 50, a record at chapter 50 is ignored.
        if (progress.durChapterIndex < BookInfoFlags.maxChapterIndex) {
            if (BookInfoFlags.syncChapterIndex == progress.durChapterIndex &&
                BookInfoFlags.syncChapterPos == progress.durChapterPos
            ) {
                return // 进度未改变时跳过
            }
            BookInfoFlags.syncChapterIndex = progress.durChapterIndex
            BookInfoFlags.syncChapterPos = progress.durChapterPos
            BookInfoFlags.loadData()
            BookInfoFlags.saveProgress(true, null)
        }
    }
}
