/*
 * Suspend error callback that only logs the throwable through LogHub; the scope is not used.
 */
package app.read.ads

import logging.LogHub
import kotlinx.coroutines.CoroutineScope

class LoadBookInfoErrorHandler : suspend CoroutineScope.(Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        LogHub.error(error)
    }
}
