/*
 * Keeps the result screen's groups in step with the enabled book-source groups from the database.
 * Each emitted list clears groups, then refills it from every string split by splitNotBlank on
 * StringHelper.groupSplitRegex.
 */
package app.search

import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.search.ResultActivity
import strings.splitNotBlank
import constant.StringHelper
import kotlinx.coroutines.flow.FlowCollector

class ResultInitCoroutine(val activity: ResultActivity) {

    internal suspend fun collectGroupEnabled() {
        appDb.bookSourceDao.flowGroupEnabled().collect(GroupEnabledCollector(activity))
    }

    internal class GroupEnabledCollector(val activity: ResultActivity) : FlowCollector<List<String>> {

        // Rebuilds the set of enabled source groups from every emitted group string
        override suspend fun emit(value: List<String>) {
            activity.groups.clear()
            // map is used only for its side effect, and the list it builds is discarded.
            value.map {
                activity.groups.addAll(it.splitNotBlank(StringHelper.groupSplitRegex))
            }
        }

    }

}
