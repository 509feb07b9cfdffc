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
}
