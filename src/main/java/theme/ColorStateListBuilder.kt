package theme

import android.content.res.ColorStateList

/** A tint with a pressed colour and a colour for every other state. */
class ColorStateListBuilder {
    private var defaultColor = 0
    private var pressedColor: Int? = null

    fun setDefaultColor(color: Int) {
        defaultColor = color
    }

    fun setPressedColor(color: Int) {
        pressedColor = color
    }

    fun create(): ColorStateList {
        val pressed = pressedColor ?: return ColorStateList.valueOf(defaultColor)
        return ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(pressed, defaultColor)
        )
    }
}
