package theme

import androidx.fragment.app.Fragment

/** The accent colour of a fragment's screen, for its refresh spinner. */
object ShapeRippleDrawable {
    @JvmStatic
    fun getAccentColor(fragment: Fragment): Int = ThemeColors.accentColor(fragment.requireContext())
}
