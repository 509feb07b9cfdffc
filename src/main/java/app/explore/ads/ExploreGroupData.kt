/*
 * Collects the book-source explore-group flow into the fragment, suspending while the flow keeps
 * emitting.
 */
package app.explore.ads

import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.main.explore.ExploreFragment

suspend fun initGroupData(fragment: ExploreFragment) {
    appDb.bookSourceDao.flowExploreGroup().collect(ExploreGroupDataCollector(fragment))
}
