package app.util

import androidx.fragment.app.Fragment
import theme.ThemeColors

/** The theme colour that a tab's list takes for its overscroll glow. */
object FragmentLifecycleHelper {
    @JvmStatic
    fun create(fragment: Fragment): Int = ThemeColors.primaryColor(fragment.requireContext())
}
