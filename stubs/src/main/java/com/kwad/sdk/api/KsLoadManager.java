package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK (not served): every load tells its listener that no ad is
 * available (onError), so the caller's fallback runs.
 */
public class KsLoadManager {
    static final int NO_AD = 40003;

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        post(() -> listener.onError(NO_AD, "no ad"));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        post(() -> listener.onError(NO_AD, "no ad"));
    }

    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        post(() -> listener.onError(NO_AD, "no ad"));
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        post(() -> listener.onError(NO_AD, "no ad"));
    }

    /** Hears about a splash ad request. */
    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        default void onRequestResult(int adNumber) {
        }

        default void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        }
    }

    /** Hears about an interstitial ad request. */
    public interface InterstitialAdListener {
        void onError(int code, String msg);

        default void onRequestResult(int adNumber) {
        }

        default void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
        }
    }

    /** Hears about a feed ad request. */
    public interface FeedAdListener {
        void onError(int code, String msg);

        default void onFeedAdLoad(List<KsFeedAd> ads) {
        }
    }

    /** Hears about a native ad request. */
    public interface NativeAdListener {
        void onError(int code, String msg);

        default void onNativeAdLoad(List<KsNativeAd> ads) {
        }
    }
}
