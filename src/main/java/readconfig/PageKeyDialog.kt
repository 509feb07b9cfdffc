package readconfig

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.milavik.qbk.databinding.DialogPageKeyBinding
import prefs.getPrefString

/**
 * The keys that turn pages back and on besides the volume keys: key codes, comma separated,
 * saved by [DialogClickListener].
 */
class PageKeyDialog(context: Context) : Dialog(context) {

    private val binding = DialogPageKeyBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.etPrev.setText(context.getPrefString("prevKeyCodes"))
        binding.etNext.setText(context.getPrefString("nextKeyCodes"))
        binding.tvOk.setOnClickListener(DialogClickListener(context, binding, this, 0))
    }
}
