package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the Baidu ad SDK (not served): loading feed ads tells the listener that no ad is
 * available, so the caller's fallback runs.
 */
public class BaiduNativeManager {
    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd(-1, "no ad"));
    }

    /** Hears about a request for feed ads. */
    public interface FeedAdListener {
        default void onNativeLoad(List<NativeResponse> responses) {
        }

        default void onNativeFail(int errorCode, String message) {
        }

        default void onNoAd(int errorCode, String message) {
        }

        default void onVideoDownloadSuccess() {
        }

        default void onVideoDownloadFailed() {
        }

        default void onLpClosed() {
        }
    }
}
