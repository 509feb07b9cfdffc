/*
 * Only logs a bookshelf flow error and emits nothing, so the failed collection ends after it.
 */
package com.milavik.qbk.ui.main.bookshelf.style1.books

import com.milavik.qbk.data.entities.Book
import kotlinx.coroutines.flow.FlowCollector
import log.AppLog

/**
 * 加载错误。
 */
internal object LoadErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<List<Book>>, e: Throwable) {
        AppLog.put("书架更新出错", e)
    }
}
