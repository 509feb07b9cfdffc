package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the Pangle (CSJ) ad SDK (not served): every load tells its listener that no ad is
 * available (onError), so the caller's fallback runs.
 */
public class TTAdNative {
    static final int NO_AD = 20001;

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        post(() -> listener.onError(NO_AD, "no ad"));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        post(() -> listener.onError(NO_AD, "no ad"));
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        post(() -> listener.onError(NO_AD, "no ad"));
    }

    /** Hears about a splash ad request. */
    public interface SplashAdListener {
        void onError(int code, String message);

        default void onTimeout() {
        }

        default void onSplashAdLoad(TTSplashAd ad) {
        }
    }

    /** Hears about a full-screen video ad request. */
    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        default void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        }

        default void onFullScreenVideoCached() {
        }

        default void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        }
    }

    /** Hears about an express (template) ad request. */
    public interface NativeExpressAdListener {
        void onError(int code, String message);

        default void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        }
    }
}
