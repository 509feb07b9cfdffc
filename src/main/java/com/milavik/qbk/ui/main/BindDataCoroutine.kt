/*
 * Follows every list of book sources from the database for the main screen: errors go to
 * BindDataErrorHandler, and each emitted list goes to BookSourceCollector.
 */
package com.milavik.qbk.ui.main

import com.milavik.qbk.data.appDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class BindDataCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        appDb.bookSourceDao.flowAll()
            .catch(BindDataErrorHandler(activity))
            .collect(BookSourceCollector(activity))
    }
}
