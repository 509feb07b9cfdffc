package styling

import com.milavik.qbk.ui.style.StyleActivity
import prefs.putPrefInt

/** The font-scale picker's reset button: the system scale again ("fontScale" 0). */
class FontScaleListener(private val activity: StyleActivity) : () -> Unit {
    override fun invoke() {
        activity.putPrefInt("fontScale", 0)
        activity.recreate()
    }
}

/** The font scale picked, in tenths (12 is 1.2): stored, then the screen is rebuilt with it. */
class FontScaleDismissListener(private val activity: StyleActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        activity.putPrefInt("fontScale", value)
        activity.recreate()
    }
}
