/*
 * Builds one padded text view. A tap on it shows a wait dialog and then launches the folder
 * picker. The dialog is kept in a field so that hideRestoreDialog can dismiss it when the restore
 * has ended.
 */
package com.milavik.qbk.ui.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.milavik.qbk.ui.document.HandleFileContract
import listeners.ActionDispatcher
import loading.LoadingDialog2

/**
 * Restores a backup: "恢复备份" picks the backup folder; a wait dialog shows until the restore
 * (run by the picker's result, [ActionDispatcher] 9) has ended.
 */
class BackupConfigFragment : Fragment() {

    private var restoreDialog: LoadingDialog2? = null
    private val restorePicker = registerForActivityResult(HandleFileContract(), ActionDispatcher(this, 9) as androidx.activity.result.ActivityResultCallback<HandleFileContract.Result>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            // This is 16 dp converted to pixels by the screen density; for example, density 2.0
            // gives 32 px.
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            text = "恢复备份"
            setOnClickListener { restore() }
        }

    private fun restore() {
        // The dialog is shown before the picker starts, so it covers the whole time from the pick
        // to the end of the restore.
        restoreDialog = LoadingDialog2(requireContext()).also { it.show() }
        restorePicker.launch { mode = 0 }
    }

    fun hideRestoreDialog() {
        restoreDialog?.dismiss()
        // The field is cleared, so a second call does nothing and the dialog is not held after it
        // is gone.
        restoreDialog = null
    }
}
