/*
 * Opens StyleActivity, taps the font scale, finds the NumberPicker inside the AlertDialog, picks a
 * value and confirms. It then checks the stored preference and the text that a new StyleActivity
 * shows. The picker counts the scale in tenths: 8 to 16 stand for 0.8 to 1.6, and picking 12
 * stores 12 and shows 1.2.
 */
package com.milavik.qbk.ui.style

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.getPrefInt

/** The style screen's font scale opens a picker from 0.8 to 1.6; the picked scale is kept and shown. */
@RunWith(RobolectricTestRunner::class)
class StyleActivityTest {

    /**
     * Searches the view tree depth first and returns the first NumberPicker found, or null when
     * there is none.
     */
    private fun View.picker(): NumberPicker? = when (this) {
        is NumberPicker -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).picker() }
        else -> null
    }

    @Test
    fun theFontScalePickedIsStoredAndShown() {
        val activity = Robolectric.buildActivity(StyleActivity::class.java).setup().get()
        activity.binding.txtFontScale.performClick()
        // Lets the dialog the click opens be shown before ShadowDialog is asked for it.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val picker = dialog.window!!.decorView.picker()!!
        assertEquals(8, picker.minValue)
        assertEquals(16, picker.maxValue)
        picker.value = 12
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(12, activity.getPrefInt("fontScale"))
        // A fresh activity has only the stored preference to go on, so its text shows the scale
        // was saved and not just kept in the first screen.
        val shown = Robolectric.buildActivity(StyleActivity::class.java).setup().get()
        assertEquals("1.2", shown.binding.txtFontScale.text.toString())
    }
}
