/*
 * Removes one group name from every book source in that group and writes them back in a single
 * update, run through the view model's execute.
 */
package booksource.manage

import com.milavik.qbk.data.appDb
import com.milavik.qbk.ui.book.source.manage.BookSourceViewModel

class DelGroupCoroutine(
    private val model: BookSourceViewModel,
    private val group: String
) {
    operator fun invoke() = model.execute {
        val list = appDb.bookSourceDao.getByGroup(group)
        list.map {
            it.removeGroup(group)
        }
        appDb.bookSourceDao.update(*list.toTypedArray())
    }
}
