package app.click

import com.milavik.qbk.ui.association.ImportTxtTocRuleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The import dialog's "导入" work: stores the chapter-title rules checked in [viewModel]. */
class ImportSelectedTask(
    private val viewModel: ImportTxtTocRuleViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.importSelect()
}
