/*
 * Shows a notice in a dialog-sized window. Before content setup it resizes the window to 80% of
 * the display width and 250 dp high. It then makes the notice text scrollable and attaches the OK
 * button's listener. The back key is swallowed, so it cannot close the window, and the Beta
 * download listener is unregistered on destroy.
 */
package com.milavik.qbk.ui.config

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Display
import android.view.KeyEvent
import android.view.WindowManager
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.ActivitySmsBinding
import com.tencent.bugly.beta.Beta
import app.click.ClickListener2
import display.DisplayUtils

class SmsActivity : BaseActivity<ActivitySmsBinding>() {

    companion object {
        const val requestCode = 0
    }

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySmsBinding.inflate(layoutInflater)
    }

    override fun shouldCheckUpdate() = false

    override fun initContent(savedInstanceState: Bundle?) {

    }

    override fun onPreInit() {
        val wm: WindowManager = windowManager
        val d: Display = wm.defaultDisplay
        val p: WindowManager.LayoutParams = this.window.attributes
        // On a 1080 px wide display this gives 864 px; toInt drops any fraction.
        p.width = (d.width * 0.8).toInt()
        p.height = DisplayUtils.dpToPx(this, 250.0)
        this.window.attributes = p
    }

    override fun onInitListeners() {
        binding.tvNotice.movementMethod = ScrollingMovementMethod()
        // Keeps the scrollbar drawn instead of letting it fade after scrolling stops.
        binding.tvNotice.isScrollbarFadingEnabled = false
        binding.tvNoticeOk.setOnClickListener(ClickListener2(this, 21))
    }

    override fun onDestroy() {
        super.onDestroy()
        Beta.unregisterDownloadListener()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


}
