/*
 * Logs each Baidu ad download window event: the window opening and closing, the privacy link
 * click, and the permission panel opening and closing. No handler changes state or calls back into
 * the app, so the debug trace is the only effect of this listener.
 */
package app.read.ads

import com.baidu.mobads.sdk.api.NativeResponse
import logging.LogHub

class BaiduAdDownloadWindowListener : NativeResponse.AdDownloadWindowListener {
                    override fun adDownloadWindowShow() {
                        // Each handler sets the tag before its message, so every entry from this
                        // listener carries the same tag.
                        LogHub.tag("TogetherAdTestNew")
                        LogHub.debug("adDownloadWindowShow:")
                    }

                    override fun onADPrivacyClick() {
                        LogHub.tag("TogetherAdTestNew")
                        LogHub.debug("onADPrivacyClick:")
                    }

                    override fun onADPermissionShow() {
                        LogHub.tag("TogetherAdTestNew")
                        LogHub.debug("onADPermissionShow:")
                    }

                    override fun onADPermissionClose() {
                        LogHub.tag("TogetherAdTestNew")
                        LogHub.debug("onADPermissionClose:")
                    }

                    override fun adDownloadWindowClose() {
                        LogHub.tag("TogetherAdTestNew")
                        LogHub.debug("adDownloadWindowClose:")
                    }
                }
