package dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import helper.DialogHelper

/**
 * Builds an alert dialog in a block: title, message, a custom view, items, buttons and an action
 * on dismiss; [alert.ActivityUtils.alert] runs the block and shows the dialog. [D] is the kind of
 * dialog the block is written for; the actions receive the shown dialog.
 */
class AlertBuilder<D : DialogInterface>(val ctx: Context) {

    private val builder = AlertDialog.Builder(ctx)

    fun setTitle(title: CharSequence?) {
        builder.setTitle(title)
    }

    fun setMessage(message: CharSequence?) {
        builder.setMessage(message)
    }

    /** The dialog's content is the view that [view] returns. */
    fun customView(view: () -> View) {
        builder.setView(view())
    }

    /** A list of [items]; a tap closes the dialog and hands its index to [onClick]. */
    fun items(items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit) {
        builder.setItems(items.toTypedArray()) { dialog, which -> onClick(dialog, which) }
    }

    /** A list of [items] with check boxes, [checked] as they start; each change goes to [onClick]. */
    fun multiChoiceItems(
        items: Array<String>,
        checked: BooleanArray,
        onClick: (DialogInterface, Int, Boolean) -> Unit
    ) {
        builder.setMultiChoiceItems(items, checked) { dialog, which, isChecked -> onClick(dialog, which, isChecked) }
    }

    @JvmOverloads
    fun positiveButton(textRes: Int = android.R.string.ok, onClicked: ((DialogInterface) -> Unit)? = null) {
        builder.setPositiveButton(textRes) { dialog, _ -> onClicked?.invoke(dialog) }
    }

    @JvmOverloads
    fun negativeButton(textRes: Int = android.R.string.cancel, onClicked: ((DialogInterface) -> Unit)? = null) {
        builder.setNegativeButton(textRes) { dialog, _ -> onClicked?.invoke(dialog) }
    }

    fun okButton(onClicked: ((DialogInterface) -> Unit)? = null) = positiveButton(android.R.string.ok, onClicked)

    fun cancelButton(onClicked: ((DialogInterface) -> Unit)? = null) =
        negativeButton(android.R.string.cancel, onClicked)

    fun onDismiss(action: (DialogInterface) -> Unit) {
        builder.setOnDismissListener { action(it) }
    }

    fun show(): AlertDialog = builder.show().also { DialogHelper.styleDialog(it) }
}
