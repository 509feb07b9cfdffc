package app.click

import com.milavik.qbk.ui.association.ImportThemeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The import dialog's "导入" work: adds the themes checked in [viewModel] to the theme list. */
class ImportThemeBlock(
    private val viewModel: ImportThemeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.importSelect()
}
