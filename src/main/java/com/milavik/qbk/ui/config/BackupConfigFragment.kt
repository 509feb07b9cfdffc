package com.milavik.qbk.ui.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.milavik.qbk.ui.document.HandleFileContract
import listeners.ActionDispatcher
import loading.LoadingDialog2

/**
 * The restore entry of the backup settings: it picks a backup (a zip or a folder holding one) and
 * restores it, a wait dialog showing until the restore ends.
 */
class BackupConfigFragment : Fragment() {

    private var restoreDialog: LoadingDialog2? = null

    @Suppress("UNCHECKED_CAST")
    private val restoreLauncher = registerForActivityResult(
        HandleFileContract(), ActionDispatcher(this, 9) as ActivityResultCallback<HandleFileContract.Result>
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            text = "恢复备份"
            setPadding(48, 48, 48, 48)
            setOnClickListener { restore() }
        }

    fun restore() {
        restoreDialog = LoadingDialog2(requireContext()).also { it.show() }
        restoreLauncher.launch { mode = HandleFileContract.FILE; allowExtensions = arrayOf("zip") }
    }

    fun hideRestoreDialog() {
        restoreDialog?.dismiss()
        restoreDialog = null
    }
}
