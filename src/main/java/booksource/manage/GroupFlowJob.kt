/*
 * Suspends while the group flow keeps emitting. Each emission is split into distinct names in
 * first-seen order, and these replace the dialog adapter's items.
 */
package booksource.manage

import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.source.manage.GroupManageDialog
import constant.StringHelper
import strings.splitNotBlank

suspend fun GroupFlowJob(dialog: GroupManageDialog) {
    appDb.bookSourceDao.flowGroup().collect {
        val groups = linkedSetOf<String>()
        it.forEach { group ->
            groups.addAll(group.splitNotBlank(StringHelper.groupSplitRegex))
        }
        dialog.adapter.setItems(groups.toList())
    }
}
