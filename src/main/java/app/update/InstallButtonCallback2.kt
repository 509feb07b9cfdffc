package app.update

import androidx.viewbinding.ViewBinding
import com.milavik.qbk.base.BaseActivity
import util.ThreadPoster

class InstallButtonCallback2(private val activity: BaseActivity<ViewBinding>) : ThreadPoster.Callback {
    override fun showInstallButton() {
        // Throws if loadingDialog is null. A null installButton is skipped silently.
        val buttonView = activity.loadingDialog!!.installButton
        if (buttonView != null) {

            buttonView.text = "安装"
            buttonView.isEnabled = true
        }
    }
}
