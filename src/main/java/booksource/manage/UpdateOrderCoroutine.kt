/*
 * Rewrites every book source's customOrder to its position in getAll order and saves all of them
 * in one update call.
 */
package booksource.manage

import com.milavik.qbk.data.appDb

class UpdateOrderCoroutine{

    operator fun invoke() {
        // Custom order is numbered from 1
        val list = appDb.bookSourceDao.getAll().onEachIndexed { index, bookSource ->
            bookSource.customOrder = index + 1
        }
        appDb.bookSourceDao.update(*list.toTypedArray())
    }
}
