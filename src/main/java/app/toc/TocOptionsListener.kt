/*
 * Handles the two toggles of the chapter popup: each logs an analytics event, then posts the new
 * value on a LiveEventBus channel so any observer of that key gets it.
 */
package app.toc

import app.ui.popup.ChapterMorePopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavik.qbk.App
import com.milavik.qbk.ui.book.toc.TocActivity
import com.umeng.analytics.MobclickAgent

class TocOptionsListener(private val activity: TocActivity) : ChapterMorePopup.ChapterMoreCallback {

    override fun onTopChanged(isTop: Boolean) {
        MobclickAgent.onEvent(App.instance!!, "TOC_SHUNXU")

        // Only this toggle also records its value on the activity; the other toggle only logs and
        // broadcasts.
        activity.reverseToc = isTop
        LiveEventBus.get<Boolean>("CHAPTER_DAOXU").post(isTop)
    }

    override fun onReverseChanged(isReverse: Boolean) {
        MobclickAgent.onEvent(App.instance!!, "TOC_TOP")

        LiveEventBus.get<Boolean>("TO_TOP_BOTTOM").post(isReverse)
    }
}
