package com.milavik.qbk.ui.main

import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookSource
import kotlinx.coroutines.flow.FlowCollector
import prefs.getPrefBoolean
import prefs.putPrefBoolean

class BookSourceCollector(private val activity: MainActivity) : FlowCollector<List<BookSource>> {

    /**
     * An empty list calls x1 and deletes nothing.
     */
    override suspend fun emit(value: List<BookSource>) {
        if (value.isEmpty()) {
            MainActivity.x1(activity)
            return
        }

        // Defaults to true, so the first non-empty list after each version change calls x1 once
        // and clears the flag.
        if (activity.getPrefBoolean(activity.reImportKey, true)) {
            MainActivity.x1(activity)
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
