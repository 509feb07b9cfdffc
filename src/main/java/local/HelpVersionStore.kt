package local

import android.content.Context
import com.milavik.qbk.App

/** Which version of each help page the user has seen, kept in the "local" preferences. */
object HelpVersionStore {

    private val prefs get() = App.appContext.getSharedPreferences("local", Context.MODE_PRIVATE)

    /**
     * Whether the help stored under [versionKey] is already at [version]. When it is not, the
     * version is stored and [firstOpenKey] marked as done, so the help shows once a version.
     */
    fun isLastVersion(version: Int, versionKey: String, firstOpenKey: String): Boolean {
        if (prefs.getInt(versionKey, 0) == version) return true
        prefs.edit().putInt(versionKey, version).putBoolean(firstOpenKey, false).apply()
        return false
    }
}
