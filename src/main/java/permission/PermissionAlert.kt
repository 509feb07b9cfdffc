package permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import helper.DialogHelper

/** Runtime permissions asked for with an explaining dialog first. */
object PermissionAlert {

    /**
     * Asks [activity] for the permissions of [params]: when all are granted already the callback
     * runs at once; else the explaining dialog shows, and its OK button asks the system; the
     * callback runs when the user grants them all.
     */
    class AlertBuilder(private val activity: ComponentActivity) {

        @JvmField
        val params = AlertParams()

        fun withPermissions(vararg permissions: String) {
            params.permissions.addAll(permissions)
        }

        fun show() {
            val missing = params.permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                params.callback?.onGranted()
                return
            }
            if (params.titleRes == 0 && params.messageRes == 0) {
                ask(missing)
                return
            }
            val builder = AlertDialog.Builder(activity)
            if (params.titleRes != 0) builder.setTitle(params.titleRes)
            if (params.messageRes != 0) builder.setMessage(params.messageRes)
            builder.setPositiveButton(android.R.string.ok) { _, _ -> ask(missing) }
            builder.setNegativeButton(android.R.string.cancel, null)
            DialogHelper.styleDialog(builder.show())
        }

        private fun ask(permissions: List<String>) {
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                "permission_alert_" + System.identityHashCode(this),
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                if (result.isNotEmpty() && result.values.all { it }) params.callback?.onGranted()
            }
            launcher.launch(permissions.toTypedArray())
        }

        /** Runs [action] once the permissions are granted. */
        class Callback(private val action: () -> Unit) {
            fun onGranted() = action()
        }
    }
}
