/*
 * Runs the block in a child scope for services, returning its result after its children finish.
 */
package app.update

import com.milavik.qbk.base.BaseService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <T> BaseService.execute(
    block: suspend CoroutineScope.() -> T
) = coroutineScope { block() }
