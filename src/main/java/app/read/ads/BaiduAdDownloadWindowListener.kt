package app.read.ads

import com.baidu.mobads.sdk.api.NativeResponse
import qf.a_2

/**
 * Download-window, privacy and permission panel events of a Baidu native ad are only logged, and
 * no reader state changes.
 */
class BaiduAdDownloadWindowListener : NativeResponse.AdDownloadWindowListener {
                    override fun adDownloadWindowShow() {
                        a_2.a.h("TogetherAdTestNew")
                        a_2.a.a("adDownloadWindowShow:")
                    }

                    override fun onADPrivacyClick() {
                        a_2.a.h("TogetherAdTestNew")
                        a_2.a.a("onADPrivacyClick:")
                    }

                    override fun onADPermissionShow() {
                        a_2.a.h("TogetherAdTestNew")
                        a_2.a.a("onADPermissionShow:")
                    }

                    override fun onADPermissionClose() {
                        a_2.a.h("TogetherAdTestNew")
                        a_2.a.a("onADPermissionClose:")
                    }

                    override fun adDownloadWindowClose() {
                        a_2.a.h("TogetherAdTestNew")
                        a_2.a.a("adDownloadWindowClose:")
                    }
                }
