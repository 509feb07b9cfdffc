package app.click

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs [finished] once an import dialog's import task has ended, whether it stored the entries or failed. */
class ImportSuccessTask(
    private val finished: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Any?) = finished()
}
