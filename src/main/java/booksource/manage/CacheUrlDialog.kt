/*
 * Fills an alert with a URL field that suggests entries from the shared cacheUrls list. Deleting a
 * suggestion or confirming a new URL updates that list and its comma-joined copy in ACache
 * together. Confirming then opens ImportBookSourceDialog for the entered URL.
 */
package booksource.manage

import android.content.DialogInterface
import com.milavik.qbk.databinding.DialogEditTextBinding
import com.milavik.qbk.ui.association.ImportBookSourceDialog
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity
import dialogs.AlertBuilder
import me.jessyan.autosize.AutoSize
import util.ACache
import helper.DialogHelper

class CacheUrlDialog(
    private val activity: BookSourceActivity,
    private val cacheUrls: MutableList<String>,
    private val aCache: ACache
) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        val binding = DialogEditTextBinding.inflate(activity.layoutInflater).apply {
            editText.hint = "url"
            editText.setFilterValues(cacheUrls)
            editText.delCallBack = {
                cacheUrls.remove(it)
                aCache.put(activity.urlCacheKey, cacheUrls.joinToString(","))
            }
        }
        alert.customView { binding.root }
        alert.positiveButton {
            // Each button restores global screen density, which undoes the cancelAdapt done before
            // the alert was shown.
            AutoSize.autoConvertDensityOfGlobal(activity)
            val url = binding.editText.text?.toString()
            if (url != null) {
                // New URLs go to the front, so the latest is suggested first, while a cached URL
                // keeps its place. For example, [b, a] plus a stays [b, a], and plus c becomes [c,
                // b, a].
                if (!cacheUrls.contains(url)) {
                    cacheUrls.add(0, url)
                    aCache.put(activity.urlCacheKey, cacheUrls.joinToString(","))
                }
                DialogHelper.show(activity, ImportBookSourceDialog(url, false))
            }
        }
        alert.negativeButton {
            AutoSize.autoConvertDensityOfGlobal(activity)
        }
        alert.cancelButton {
            AutoSize.autoConvertDensityOfGlobal(activity)
        }
    }
}
