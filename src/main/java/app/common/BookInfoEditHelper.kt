package app.common

import androidx.activity.result.ActivityResultLauncher

/**
 * Starts a screen's picker (file, folder, image, editor) through its launcher with no input, so
 * that the contract opens with its defaults.
 */
object BookInfoEditHelper {

    @JvmStatic
    fun launch(launcher: ActivityResultLauncher<*>) {
        @Suppress("UNCHECKED_CAST")
        (launcher as ActivityResultLauncher<Any?>).launch(null)
    }

    @JvmStatic
    fun clear(launcher: ActivityResultLauncher<*>) = launch(launcher)

    @JvmStatic
    fun showEditor(launcher: ActivityResultLauncher<*>) = launch(launcher)
}
