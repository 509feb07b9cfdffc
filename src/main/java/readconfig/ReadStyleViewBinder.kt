/*
 * Creates the view for an extra read-style list item. It inflates the item without attaching it to
 * the parent and sets an add-photo image. A click then goes to ActionClickListener with the style
 * dialog and action code 8.
 */
package readconfig

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.milavik.qbk.R
import com.milavik.qbk.databinding.ItemReadStyleBinding
import com.milavik.qbk.ui.book.read.config.ReadStyleDialog
import app.click.ActionClickListener

class ReadStyleViewBinder(private val styleDialog: ReadStyleDialog) :
    Function1<ViewGroup, ViewBinding> {
    override fun invoke(parent: ViewGroup): ViewBinding {
        return ItemReadStyleBinding.inflate(styleDialog.layoutInflater, parent, false).apply {
            image.setImageResource(R.drawable.ic_add_photo)
            // 第二个参数决定监听器执行的动作
            root.setOnClickListener(ActionClickListener(styleDialog, 8))
        }
    }
}
