package picker

import android.content.Context
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import helper.DialogHelper

/**
 * A dialog that picks a whole number between [minValue] and [maxValue] with a NumberPicker,
 * starting at [value]. [builder] takes the title; OK hands the picked number to the callback of
 * [show], and an optional third button runs its own action.
 */
class AlertBuilder(private val context: Context) {

    @JvmField
    val builder = AlertDialog.Builder(context)

    var maxValue = 0
    var minValue = 0
    var value = 0

    private var customButton: Pair<Int, () -> Unit>? = null

    /** A third button, labelled [textRes], that runs [action] and closes the dialog. */
    fun setCustomButton(textRes: Int, action: () -> Unit) {
        customButton = textRes to action
    }

    fun addButton(textRes: Int, action: () -> Unit) = setCustomButton(textRes, action)

    fun show(onPicked: (Int) -> Unit): AlertDialog {
        val picker = NumberPicker(context)
        picker.maxValue = maxValue
        picker.minValue = minValue
        picker.value = value
        builder.setView(picker)
        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            picker.clearFocus()
            onPicked(picker.value)
        }
        builder.setNegativeButton(android.R.string.cancel, null)
        customButton?.let { (textRes, action) -> builder.setNeutralButton(textRes) { _, _ -> action() } }
        return builder.show().also { DialogHelper.styleDialog(it) }
    }

    fun show(context: Context, onPicked: (Int) -> Unit) = show(onPicked)
}
