package com.milavik.qbk.ui.book.group

import android.app.Application
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.BookGroup

/**
 * Creates, changes and removes shelf groups. A new group takes the lowest bit no other group has
 * as its id and goes after the others; removing a group takes its bit off every book.
 */
class GroupViewModel(application: Application) : BaseViewModel(application) {

    fun add(groupName: String, cover: String?, finally: (() -> Unit)? = null) = execute {
        val groups = appDb.bookGroupDao.getAllNew()
        val used = groups.filter { it.groupId > 0 }.fold(0L) { acc, group -> acc or group.groupId }
        var id = 1L
        while (id and used != 0L) id = id shl 1
        val order = (groups.maxOfOrNull { it.order } ?: 0) + 1
        appDb.bookGroupDao.insert(BookGroup(groupId = id, groupName = groupName, order = order, cover = cover))
    }.onFinally { finally?.invoke() }

    fun update(group: BookGroup, finally: (() -> Unit)? = null) = execute {
        appDb.bookGroupDao.update(group)
    }.onFinally { finally?.invoke() }

    fun remove(group: BookGroup, finally: (() -> Unit)? = null) = execute {
        val books = appDb.bookDao.getAll().filter { it.group and group.groupId != 0L }
        books.forEach { it.group = it.group and group.groupId.inv() }
        appDb.bookDao.update(*books.toTypedArray())
        appDb.bookGroupDao.delete(group)
    }.onFinally { finally?.invoke() }
}
