package dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.milavik.qbk.data.bean.UpdateBean

/**
 * Update dialog: names the new version, then shows the download's progress on its button, which
 * turns into the install button once the package is there. The button and the "later" text hand
 * the dialog to [listener].
 */
class LoadingDialog(activity: Activity, val updateBean: UpdateBean) : Dialog(activity) {
    @JvmField var contentView: TextView? = null
    @JvmField var progressView: TextView? = null
    /** One button: "更新", then "下载中" while downloading, then "安装". */
    @JvmField var downloadButton: TextView? = null
    @JvmField var installButton: TextView? = null
    @JvmField var laterButton: TextView? = null
    @JvmField var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        contentView = TextView(context).apply {
            setTextColor(0xFF222222.toInt())
            text = "发现新版本 V${updateBean.lastVersion}"
            root.addView(this)
        }
        progressView = TextView(context).apply {
            visibility = View.GONE
            root.addView(this)
        }
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        laterButton = TextView(context).apply {
            text = "以后再说"
            setPadding(pad, pad / 2, pad, pad / 2)
            setOnClickListener { listener?.onConfirm(this@LoadingDialog) }
            buttons.addView(this)
        }
        downloadButton = TextView(context).apply {
            text = "更新"
            setTextColor(0xFF1565C0.toInt())
            setPadding(pad, pad / 2, pad, pad / 2)
            setOnClickListener { listener?.requestStoragePermission(this@LoadingDialog) }
            buttons.addView(this)
        }
        installButton = downloadButton
        root.addView(buttons)
        setContentView(root)
        setCanceledOnTouchOutside(false)
    }

    /** What the dialog's two actions do. */
    interface Listener {
        /** "Later": remembers the answer and closes the dialog. */
        fun onConfirm(dialog: Dialog)

        /** "Update" or "install": gets the storage permission, then downloads or installs. */
        fun requestStoragePermission(dialog: Dialog)
    }
}
