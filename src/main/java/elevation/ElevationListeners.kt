package elevation

import com.milavik.qbk.ui.style.StyleActivity
import prefs.putPrefInt

/** The bar-elevation picker's other button: the default elevation again. */
class ElevationButtonListener(private val activity: StyleActivity) : () -> Unit {
    override fun invoke() {
        activity.putPrefInt("barElevation", 0)
        activity.postRecreate()
    }
}

/** The bar elevation picked: stored, then every screen is rebuilt with it. */
class ElevationSelectListener(private val activity: StyleActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        activity.putPrefInt("barElevation", value)
        activity.postRecreate()
    }
}
