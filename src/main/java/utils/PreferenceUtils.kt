package utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import prefs.getPrefBoolean
import prefs.getPrefString
import prefs.putPrefBoolean
import prefs.putPrefString

/**
 * The default preferences as static calls for the callers that hold a Fragment (reading dialogs,
 * the search tab), and the showing of a dialog over one.
 */
object PreferenceUtils {

    @JvmStatic
    fun getBoolean(fragment: Fragment, key: String, defValue: Boolean = false): Boolean =
        fragment.getPrefBoolean(key, defValue)

    @JvmStatic
    fun setBoolean(fragment: Fragment, key: String, value: Boolean) = fragment.putPrefBoolean(key, value)

    @JvmStatic
    fun putBoolean(fragment: Fragment, key: String, value: Boolean) = fragment.putPrefBoolean(key, value)

    @JvmStatic
    fun putPrefBoolean(fragment: Fragment, key: String, value: Boolean) = fragment.putPrefBoolean(key, value)

    @JvmStatic
    fun getString(fragment: Fragment, key: String, defValue: String? = null): String? =
        fragment.getPrefString(key, defValue)

    @JvmStatic
    fun getPrefString(fragment: Fragment, key: String, defValue: String? = null): String? =
        fragment.getPrefString(key, defValue)

    @JvmStatic
    fun putPrefString(fragment: Fragment, key: String, value: String?) = fragment.putPrefString(key, value)

    /** Shows [dialog] over [fragment], in its child fragments. */
    @JvmStatic
    fun showDialog(fragment: Fragment, dialog: DialogFragment) {
        dialog.show(fragment.childFragmentManager, dialog.javaClass.simpleName)
    }
}
