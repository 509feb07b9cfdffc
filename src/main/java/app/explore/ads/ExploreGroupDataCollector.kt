/*
 * Rebuilds the fragment's seenNames from each emitted group list. The collection is cleared, then
 * every group string is split by StringHelper.groupSplitRegex and all of the pieces are added.
 */
package app.explore.ads

import com.milavik.qbk.ui.main.explore.ExploreFragment
import constant.StringHelper
import kotlinx.coroutines.flow.FlowCollector
import strings.splitByRegex

class ExploreGroupDataCollector(private val fragment: ExploreFragment) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        fragment.seenNames.clear()
        value.map { group ->
            fragment.seenNames.addAll(
                splitByRegex(group, StringHelper.groupSplitRegex)
            )
        }
    }
}
