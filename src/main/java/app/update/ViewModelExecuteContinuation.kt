/*
 * Runs the block in a child scope for view models; a failure in a launched child cancels the scope
 * and propagates.
 */
package app.update

import com.milavik.qbk.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <T> BaseViewModel.execute(
    block: suspend CoroutineScope.() -> T
) = coroutineScope { block() }
