/*
 * Keeps the download button text of an ad view holder in step with a KsNativeAd's app download
 * state. It shows the ad's own action text when idle or after a failure, a progress count while
 * downloading, and install or open prompts afterwards.
 */
package app.read.ads

import com.kwad.sdk.api.KsAppDownloadListener
import com.kwad.sdk.api.KsNativeAd
import com.milavik.qbk.ui.book.read.ReadBookActivity

/**
 * 下载状态监听，更新按钮文字
 */
internal class NativeAdDownloadListener(private val holder: ReadBookActivity.AdViewHolder2, private val ad: KsNativeAd) : KsAppDownloadListener {

    override fun onIdle() = holder.downloadView.run { text = ad.actionDescription }

    override fun onDownloadFinished() = holder.downloadView.run { text = "立即安装" }

    /**
     * Progress is shown as, for example, 42/100.
     */
    override fun onProgressUpdate(progress: Int) = holder.downloadView.run { text = String.format("%s/100", progress) }

    override fun onInstalled() = holder.downloadView.run { text = "立即打开" }

    override fun onDownloadFailed() = holder.downloadView.run { text = ad.actionDescription }

    override fun onDownloadStarted() = holder.downloadView.run { text = "开始下载" }

}
