package com.milavik.qbk.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * On/off switch of the list rows and popups. While the effect is off (setEnableEffect(false)) a
 * change of state is quiet: the listener is not told, so binding a row to its data does not count
 * as a user's toggle.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    private var enableEffect = true
    private var checkListener: SwitchButtonCheckListener? = null

    init {
        super.setOnCheckedChangeListener { _, isChecked ->
            if (enableEffect) checkListener?.onCheckedChanged(this, isChecked)
        }
    }

    fun setEnableEffect(enable: Boolean) {
        enableEffect = enable
    }

    fun setOnCheckedChangeListener(listener: SwitchButtonCheckListener?) {
        checkListener = listener
    }

    /** Told when the user turns the switch. */
    interface SwitchButtonCheckListener {
        fun onCheckedChanged(view: SwitchButton, isChecked: Boolean)
    }
}
