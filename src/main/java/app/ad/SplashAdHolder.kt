package app.ad

import com.kwad.sdk.api.KsSplashScreenAd

/** Keeps the last Kuaishou splash ad that a splash screen received, beyond the screen's own life. */
object SplashAdHolder {
    @JvmStatic
    var ksSplashAd: KsSplashScreenAd? = null
}
