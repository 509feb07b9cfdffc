package app.click

import android.app.Dialog
import androidx.fragment.app.DialogFragment
import com.milavik.qbk.ui.association.ImportBookSourceViewModel
import kotlinx.coroutines.CoroutineScope

/** Closes an import dialog and the wait dialog shown while it imported. */
class ImportFinishedCallback(private val loading: Dialog, private val dialog: DialogFragment) : () -> Unit {
    override fun invoke() {
        loading.dismiss()
        dialog.dismissAllowingStateLoss()
    }
}

/** Runs [callback] once an import task succeeded. */
class ImportSuccessTask(private val callback: () -> Unit) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Any?) = callback()
}

/** Stores the book sources checked in the import dialog. */
class ImportSourceTask(private val viewModel: ImportBookSourceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveSelected()
}
