package utils

import android.content.res.Configuration
import android.content.res.Resources

/** The device's own settings, before the app's overrides (font scale and the like). */
object SystemConfig {
    val configuration: Configuration get() = Resources.getSystem().configuration
}
