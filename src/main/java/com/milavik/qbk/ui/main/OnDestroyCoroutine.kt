/*
 * Clears the book cache through BookHelp and ignores the scope it is given.
 */
package com.milavik.qbk.ui.main

import config.BookHelp
import kotlinx.coroutines.CoroutineScope

class OnDestroyCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        BookHelp.clearCache()
    }
}
