/*
 * Seek bar listener for the read menu that acts only when the user lets go of the bar. The bar's
 * progress is passed to ReadBookActivity.openChapterAt with 0 as the second argument.
 */
package app.read.ads

import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.milavik.qbk.ui.book.read.ReadMenu
import com.milavik.qbk.ui.widget.seekbar.custom.IndicatorSeekBar
import com.milavik.qbk.utils.activity
import app.common.ScreenWidthAdapter
import app.indicator.IndicatorSeekListener

class ReadMenuSeekListener(
    private val readMenu: ReadMenu,
) : IndicatorSeekListener  {

    /**
     * Positions passed while dragging are ignored, so only the final position opens anything.
     */
    override fun onSeeking(seekParams: ScreenWidthAdapter) {

    }

    override fun onStartTracking(seekBar: IndicatorSeekBar?) {

    }

    /**
     * The cast requires the menu's activity to be a ReadBookActivity.
     */
    override fun onStopTracking(seekBar: IndicatorSeekBar?) {
        (readMenu.activity as ReadBookActivity).openChapterAt(seekBar!!.progress, 0)
    }
}
