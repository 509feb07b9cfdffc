package app.click

import com.milavik.qbk.ui.association.ImportHttpTtsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The import dialog's "导入" work: stores the speech engines checked in [viewModel]. */
class ImportHttpTtsTask(
    private val viewModel: ImportHttpTtsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.importSelect()
}
