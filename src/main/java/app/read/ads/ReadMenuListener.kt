/*
 * Forwards each choice from the read "more" popup to the read menu's callback, first recording a
 * MobclickAgent analytics event with a fixed event ID. Each popup method pairs with one event ID
 * and one callback. For example, onDetailsClicked records READ_MORE_BOOKMARK and adds a bookmark,
 * and onDeleteBook records READ_MORE_REFRESH and refreshes the content.
 */
package app.read.ads

import app.ui.popup.ReadMorePopup
import com.milavik.qbk.App
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.ui.book.read.ReadMenu
import com.umeng.analytics.MobclickAgent

class ReadMenuListener(private val menu: ReadMenu) : ReadMorePopup.ReadMorePopupCallback {
    override fun onDetailsClicked() {
        // App.instance!! throws if the application instance is null, and then the callback below
        // is never reached.
        MobclickAgent.onEvent(App.instance!!, "READ_MORE_BOOKMARK")
        menu.callBack.addBookmark()
    }

    override fun onSaveBook(book: Book?) {
        MobclickAgent.onEvent(App.instance!!, "READ_MORE_SHELF")
        menu.callBack.addToBookshelf()
    }

    override fun onShareBook(book: Book) {
        MobclickAgent.onEvent(App.instance!!, "READ_MORE_INFO")
        menu.callBack.openBookInfo(book)
    }

    override fun onDeleteBook() {
        MobclickAgent.onEvent(App.instance!!, "READ_MORE_REFRESH")
        menu.callBack.refreshContent()
    }

    /**
     * The checked state from the popup goes straight through to setReSegment.
     */
    override fun onReSegmentChanged(checked: Boolean) {
        MobclickAgent.onEvent(App.instance!!, "READ_MORE_FENDUAN")
        menu.callBack.setReSegment(checked)
    }

    override fun onPreviewClicked() {
        MobclickAgent.onEvent(App.instance!!, "READ_MORE_ANIM")
        menu.callBack.changePageAnim()
    }

    override fun onClearCacheClicked() {
        MobclickAgent.onEvent(App.instance!!, "READ_MORE_UPDATE_C")
        menu.callBack.updateToc()
    }

    /**
     * The checked state likewise goes unchanged to setUseReplaceRule.
     */
    override fun onUseReplaceRuleChanged(checked: Boolean) {
        MobclickAgent.onEvent(App.instance!!, "READ_MORE_REPLACE")
        menu.callBack.setUseReplaceRule(checked)
    }
}
