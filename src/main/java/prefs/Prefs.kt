/*
 * Reads and writes single typed values in the app's default SharedPreferences by string key, as
 * Context extensions with Fragment versions that forward to them. Each put opens an editor, writes
 * one key and calls apply(), so later reads see the value at once while the disk write happens in
 * the background.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

/*
 * The app's default preferences, read and written from a Context or a Fragment. Named files
 * ("system_config", "app", "ad_config", "ssp_config") are opened by their own callers.
 */

val Context.defaultSharedPreferences: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(this)

/**
 * The default comes back when the key is absent; a key stored under another type makes the read
 * throw ClassCastException.
 */
fun Context.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    defaultSharedPreferences.getBoolean(key, defValue)

fun Context.putPrefBoolean(key: String, value: Boolean = false) =
    defaultSharedPreferences.edit().putBoolean(key, value).apply()

fun Context.getPrefInt(key: String, defValue: Int = 0): Int =
    defaultSharedPreferences.getInt(key, defValue)

fun Context.putPrefInt(key: String, value: Int) =
    defaultSharedPreferences.edit().putInt(key, value).apply()

fun Context.getPrefString(key: String, defValue: String? = null): String? =
    defaultSharedPreferences.getString(key, defValue)

/**
 * Passing null removes the key, so a later getPrefString returns its default.
 */
fun Context.putPrefString(key: String, value: String?) =
    defaultSharedPreferences.edit().putString(key, value).apply()

/**
 * requireContext() throws IllegalStateException when the fragment is not attached, so these
 * Fragment versions must run while it is attached.
 */
fun Fragment.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    requireContext().getPrefBoolean(key, defValue)

fun Fragment.putPrefBoolean(key: String, value: Boolean = false) =
    requireContext().putPrefBoolean(key, value)

fun Fragment.getPrefInt(key: String, defValue: Int = 0): Int =
    requireContext().getPrefInt(key, defValue)

fun Fragment.putPrefInt(key: String, value: Int) =
    requireContext().putPrefInt(key, value)

fun Fragment.getPrefString(key: String, defValue: String? = null): String? =
    requireContext().getPrefString(key, defValue)

fun Fragment.putPrefString(key: String, value: String?) =
    requireContext().putPrefString(key, value)
