package app.click

import com.milavik.qbk.ui.association.ImportBookSourceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The import dialog's "导入" work: stores the sources checked in [viewModel]. */
class ImportSourceTask(
    private val viewModel: ImportBookSourceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveSelected()
}
