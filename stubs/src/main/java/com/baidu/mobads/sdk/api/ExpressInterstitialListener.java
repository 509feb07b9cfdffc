package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad SDK (not served): hears about an interstitial ad.
 */
public interface ExpressInterstitialListener {
    default void onADLoaded() {
    }

    default void onNoAd(int errorCode, String message) {
    }

    default void onAdFailed(int errorCode, String message) {
    }

    default void onADExposed() {
    }

    default void onADExposureFailed() {
    }

    default void onAdClick() {
    }

    default void onAdClose() {
    }

    default void onVideoDownloadSuccess() {
    }

    default void onVideoDownloadFailed() {
    }

    default void onLpClosed() {
    }
}
