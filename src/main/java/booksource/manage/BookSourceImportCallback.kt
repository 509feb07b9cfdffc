/*
 * Routes the import popup's three actions: a local file pick limited to txt and json, an online
 * import through CacheUrlDialog seeded with cached URLs, and a hand-off of the activity's editor
 * to BookInfoEditHelper. The first two also log an analytics event.
 */
package booksource.manage

import com.milavik.qbk.R
import com.milavik.qbk.App
import com.milavik.qbk.ui.book.source.manage.BookSourceActivity
import com.umeng.analytics.MobclickAgent
import app.common.BookInfoEditHelper
import strings.splitNotBlank
import alert.ActivityUtils
import me.jessyan.autosize.AutoSize
import app.ui.popup.ListActionPopup
import util.ACache

class BookSourceImportCallback(
    private val activity: BookSourceActivity
) : ListActionPopup.ListActionCallback {
    override fun onTopClick() {
        MobclickAgent.onEvent(App.instance!!, "LOCAL_IMPORT_SHUYUAN_CLICK")
        activity.fileLauncher.launch {
            mode = 1
            allowExtensions = arrayOf("txt", "json")
        }
    }

    override fun onBottomClick() {
        MobclickAgent.onEvent(App.instance!!, "NETWORK_IMPORT_SHUYUAN_CLICK")
        val aCache = ACache.get(useCacheDir = false)
        // The cache keeps past URLs as one comma-joined string, and a missing entry gives an empty
        // list.
        val cacheUrls: MutableList<String> = aCache
            .getAsString(activity.urlCacheKey)
            ?.splitNotBlank(",")
            ?.toMutableList()
            ?: mutableListOf()
        // Screen adaptation is cancelled before the alert opens, and CacheUrlDialog turns it back
        // on when any of its buttons is pressed.
        AutoSize.cancelAdapt(activity)

        ActivityUtils.alert(
            activity, R.string.import_on_line,
            block = CacheUrlDialog(activity, cacheUrls, aCache)
        )

    }

    override fun onDeleteClick() {
        BookInfoEditHelper.launch(activity.editor)

    }
}
