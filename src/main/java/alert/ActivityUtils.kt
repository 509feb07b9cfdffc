package alert

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import dialogs.AlertBuilder

/**
 * Alert dialogs of the screens: a title and a message, by resource or text, and a [block] that
 * adds the rest (view, items, buttons) to the [AlertBuilder]; the dialog is shown at once.
 */
object ActivityUtils {

    @JvmStatic
    @JvmOverloads
    fun alert(
        context: Context,
        titleResource: Int? = null,
        messageResource: Int? = null,
        block: (AlertBuilder<DialogInterface>.() -> Unit)? = null
    ): AlertDialog = alert(
        context,
        titleResource?.let { context.getString(it) },
        messageResource?.let { context.getString(it) },
        block
    )

    @JvmStatic
    fun alert(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        block: (AlertBuilder<DialogInterface>.() -> Unit)?
    ): AlertDialog {
        val builder = AlertBuilder<DialogInterface>(context)
        title?.let { builder.setTitle(it) }
        message?.let { builder.setMessage(it) }
        block?.invoke(builder)
        return builder.show()
    }

    @JvmStatic
    fun alertText(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        block: (AlertBuilder<DialogInterface>.() -> Unit)?
    ) = alert(context, title, message, block)

    @JvmStatic
    fun alertRes(context: Context, titleResource: Int?, messageResource: Int?, block: (AlertBuilder<DialogInterface>.() -> Unit)?) =
        alert(context, titleResource, messageResource, block)

    @JvmStatic
    fun alertResDefault(context: Context, titleResource: Int?, messageResource: Int?, block: (AlertBuilder<DialogInterface>.() -> Unit)?) =
        alert(context, titleResource, messageResource, block)

    @JvmStatic
    fun showDialog(context: Context, titleResource: Int?, messageResource: Int?, block: (AlertBuilder<DialogInterface>.() -> Unit)?) =
        alert(context, titleResource, messageResource, block)

    @JvmStatic
    fun showAlert(context: Context, titleResource: Int?, messageResource: Int?, block: (AlertBuilder<DialogInterface>.() -> Unit)?) =
        alert(context, titleResource, messageResource, block)

    /** An alert whose [block] adds the items to pick from. */
    @JvmStatic
    fun showSelector(context: Context, titleResource: Int?, messageResource: Int?, block: (AlertBuilder<DialogInterface>.() -> Unit)?) =
        alert(context, titleResource, messageResource, block)

    /** An alert whose [block] adds the items to check. */
    @JvmStatic
    fun showMultiChoiceDialog(context: Context, titleResource: Int?, messageResource: Int?, block: (AlertBuilder<DialogInterface>.() -> Unit)?) =
        alert(context, titleResource, messageResource, block)
}
