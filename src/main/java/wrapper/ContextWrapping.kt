package wrapper

import android.content.Context
import android.content.res.Configuration
import androidx.preference.PreferenceManager

/**
 * The context with the font scale chosen on the style screen ("fontScale", in tenths); a value
 * outside 0.8..1.6 keeps the system's scale.
 */
fun Context.wrap(): Context {
    val scale = PreferenceManager.getDefaultSharedPreferences(this).getInt("fontScale", 0) / 10f
    if (scale !in 0.8f..1.6f) return this
    val configuration = Configuration(resources.configuration)
    configuration.fontScale = scale
    return createConfigurationContext(configuration)
}
