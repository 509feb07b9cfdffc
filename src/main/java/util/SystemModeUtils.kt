package util

import android.content.Context
import android.provider.Settings

/** What the upgrade screen asks of the system before it installs: HarmonyOS and its pure mode. */
object SystemModeUtils {

    @JvmStatic
    fun isHarmonySystem(): Boolean = runCatching {
        val buildEx = Class.forName("com.huawei.system.BuildEx")
        "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), ignoreCase = true)
    }.getOrDefault(false)

    /** The pure mode setting: 0 while it blocks installs from outside the store, 1 otherwise. */
    @JvmStatic
    fun getPureModeState(context: Context): Int =
        Settings.Secure.getInt(context.contentResolver, "pure_mode_state", 1)
}
