/*
 * Handles a failure of the book-source flow by logging it and importing the default sources; after
 * catch, the flow completes and emits no further lists.
 */
package com.milavik.qbk.ui.main

import com.milavik.qbk.data.entities.BookSource
import kotlinx.coroutines.flow.FlowCollector
import log.AppLog

class BindDataErrorHandler(private val activity: MainActivity) :
    suspend (FlowCollector<List<BookSource>>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<List<BookSource>>, error: Throwable) {
        AppLog.put("暂无书源", error)

        MainActivity.importDefaultSources(activity)
    }
}
