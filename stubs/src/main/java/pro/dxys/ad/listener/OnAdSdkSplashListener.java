package pro.dxys.ad.listener;

/**
 * Stand-in for the AdSdk aggregator (not to be had): hears about a splash ad.
 */
public interface OnAdSdkSplashListener {
    /** The splash is over: normally (isNormal) or because of errorMsg. */
    void onComplete(boolean isNormal, String errorMsg);

    default void onAdLoaded() {
    }

    default void onAdShow() {
    }

    default void onAdClick() {
    }
}
