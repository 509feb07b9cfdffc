package com.milavik.qbk.ui.main

import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import kotlinx.coroutines.flow.FlowCollector
import prefs.getPrefBoolean
import prefs.putPrefBoolean

class BookSourceCollector(private val activity: MainActivity) : FlowCollector<List<BookSource>> {

    /**
     * An empty list calls importDefaultSources and deletes nothing.
     */
    override suspend fun emit(value: List<BookSource>) {
        if (value.isEmpty()) {
            MainActivity.importDefaultSources(activity)
            return
        }

        // Defaults to true, so the first non-empty list after each version change calls
        // importDefaultSources once and clears the flag.
        if (activity.getPrefBoolean(activity.reImportKey, true)) {
            MainActivity.importDefaultSources(activity)
            activity.putPrefBoolean(activity.reImportKey, false)
            return
        }

        for (source in value) {
            // Sources with a null group are kept.
            val group = source.bookSourceGroup ?: continue
            if (!(group.contains("🔥 耽美") || group.contains("🔞"))) continue

            appDb.bookSourceDao.delete(source)
        }
    }
}
