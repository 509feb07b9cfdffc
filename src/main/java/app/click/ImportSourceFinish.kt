package app.click

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs [finished] (closing the loading and the import dialog) once [ImportSourceTask] has ended, whether it stored the sources or failed. */
class ImportSourceFinish(
    private val finished: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit) = finished()
}
