/*
 * Main-thread task that writes the download percentage into the loading dialog's progress view and
 * relabels and disables its download button. The activity's loadingDialog must be non-null when it
 * runs.
 */
package com.milavik.qbk.base

import android.view.View
import helper.MainThreadHelper

class DownloadProgressTask(private val activity: BaseActivity<*>, private val progress: Int) : MainThreadHelper.Task {
    override fun execute() {
        val dialog = activity.loadingDialog!!
        dialog.progressView?.let { progressView ->
            progressView.visibility = View.VISIBLE
            progressView.text = "下载进度：${progress}/100"
        }
        val buttonDialog = activity.loadingDialog!!
        buttonDialog.downloadButton?.let { downloadButton ->
            downloadButton.text = "下载中"
            downloadButton.isEnabled = false
        }
    }
}
