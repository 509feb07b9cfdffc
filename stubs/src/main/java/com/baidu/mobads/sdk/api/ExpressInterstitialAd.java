package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Baidu ad SDK (not served): loading an interstitial ad tells the load listener
 * that no ad is available, so the caller's fallback runs; with no ad loaded, show does nothing.
 */
public class ExpressInterstitialAd {
    private ExpressInterstitialListener loadListener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.loadListener = listener;
    }

    public void setDownloadListener(InterAdDownloadWindowListener listener) {
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener != null) {
                loadListener.onNoAd(-1, "no ad");
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void show(Activity activity) {
    }

    /** With no ad loaded there is no price level. */
    public String getECPMLevel() {
        return "";
    }

    public void destroy() {
    }

    /** Hears about the download and privacy windows of an ad. */
    public interface InterAdDownloadWindowListener {
        default void adDownloadWindowShow() {
        }

        default void adDownloadWindowClose() {
        }

        default void onADPermissionShow() {
        }

        default void onADPermissionClose() {
        }

        default void onADPrivacyClick() {
        }

        default void onADPrivacyClose() {
        }
    }
}
