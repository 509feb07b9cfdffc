package listeners

import com.milavik.qbk.widget.SwitchButton
import config.AppConfig

/** The settings screen's auto-read switch: stores whether reading pages on by itself. */
object CheckedChangeHelper {
    val listener = object : SwitchButton.SwitchButtonCheckListener {
        override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
            AppConfig.isAutoRead = isChecked
        }
    }
}
