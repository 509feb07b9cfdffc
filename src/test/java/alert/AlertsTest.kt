/*
 * Robolectric tests of three of the app's dialogs: the alert block builder, the number picker
 * dialog and the permission alert. Each test builds a fresh activity, shows a dialog, runs the
 * main looper's queued tasks, then clicks a button and checks what its callback recorded. The
 * permission test drives the whole path by hand. It clicks through the rationale, reads the
 * request that the shadow activity recorded, grants the permissions on the application's shadow
 * and hands the result back to the activity.
 */
package alert

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import permission.PermissionAlert

@RunWith(RobolectricTestRunner::class)
class AlertsTest {

    /**
     * The theme is set on the activity before setup creates it, because AppCompat dialogs need an
     * AppCompat theme; setup then runs create, start and resume.
     */
    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        return controller.setup().get()
    }

    /**
     * Runs the tasks queued on the main looper, so that the dialog's showing, clicks and dismissal
     * have taken effect before the asserts read them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The import alerts: the block's message shows, and OK runs the block's action once. */
    @Test
    fun alertShowsTheBlocksMessageAndRunsItsPositiveAction() {
        // A count rather than a flag, so that a value of exactly 1 proves the action ran once and
        // not twice.
        var confirmed = 0
        val dialog = ActivityUtils.alert(activity(), "导入", null) {
            setMessage("https://example.invalid/source.json")
            positiveButton { confirmed++ }
            cancelButton()
        }
        idle()
        assertEquals("https://example.invalid/source.json", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, confirmed)
        // OK must also close the dialog, not only run the action.
        assertFalse(dialog.isShowing)
    }

    /** The settings' number pickers: OK hands over the number shown, the third button its own action. */
    @Test
    fun numberPickerHandsOverThePickedValue() {
        val builder = picker.AlertBuilder(activity())
        builder.maxValue = 16
        builder.minValue = 8
        builder.value = 10
        var reset = false
        // The third button gets its own action; since only OK is clicked, reset staying false
        // shows that OK does not run it.
        builder.setCustomButton(android.R.string.untitled) { reset = true }
        var picked: Int? = null
        val dialog = builder.show { picked = it }
        idle()
        val numberPicker = findPicker(dialog)
        assertEquals(8, numberPicker.minValue)
        assertEquals(16, numberPicker.maxValue)
        // Set on the picker itself, as a user's scroll would do; 12 differs from the builder's 10,
        // so the result proves OK reads the picker.
        numberPicker.value = 12

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(12, picked)
        assertFalse(reset)
    }

    /**
     * Breadth-first walk over the dialog's views from the decor view, since the picker is found by
     * type and not by id; it fails the test if there is none.
     */
    private fun findPicker(dialog: AlertDialog): NumberPicker {
        val views = ArrayDeque(listOf(dialog.window!!.decorView))
        while (views.isNotEmpty()) {
            val view = views.removeFirst()
            if (view is NumberPicker) return view
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { views.add(view.getChildAt(it)) }
        }
        throw AssertionError("no NumberPicker in the dialog")
    }

    /** Storage for the update or an import: the action waits until the user grants the permissions. */
    @Test
    fun permissionActionRunsOnlyOnceGranted() {
        // One activity is kept throughout, because the shadow records the request on it and the
        // result must be delivered to it.
        val activity = activity()
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var granted = 0
        val builder = PermissionAlert.AlertBuilder(activity)
        builder.withPermissions(*permissions)
        builder.params.messageRes = android.R.string.dialog_alert_title
        builder.params.callback = PermissionAlert.AlertBuilder.Callback { granted++ }
        builder.show()
        idle()
        assertEquals(0, granted)

        // The first show opens the rationale; its OK is what sends the permission request.
        val rationale = ShadowDialog.getLatestDialog() as AlertDialog
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(permissions.toList(), request.requestedPermissions.toList())
        // Asking alone must not run the action.
        assertEquals(0, granted)

        // The permissions are granted on the application first, so later checks find them held,
        // then the result goes back with the recorded request code, as the system would send it.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(*permissions)
        activity.onRequestPermissionsResult(
            request.requestCode,
            permissions,
            IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        idle()
        assertEquals(1, granted)

        // Granted already: the action runs at once, with no dialog and no request.
        ShadowDialog.reset()
        builder.show()
        idle()
        assertEquals(2, granted)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
