package app.read.ads

import com.milavik.qbk.ui.book.read.ReadBookActivity
import helper.MainThreadHelper

/** The minute tick of the reading screen: the time under the page is brought up to date. */
class ReadTickAction(private val activity: ReadBookActivity) : MainThreadHelper.Task {
    override fun execute() {
        if (!activity.isDestroyed) activity.binding.readView.upFooter()
    }
}
