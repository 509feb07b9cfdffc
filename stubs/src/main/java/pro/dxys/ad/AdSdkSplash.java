package pro.dxys.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import pro.dxys.ad.listener.OnAdSdkSplashListener;

/**
 * Stand-in for the AdSdk aggregator (not to be had): showing a splash ad ends it at once as a
 * failure with no ad, so the caller's fallback runs.
 */
public class AdSdkSplash {
    private final OnAdSdkSplashListener listener;

    public AdSdkSplash(Activity activity, ViewGroup container, OnAdSdkSplashListener listener) {
        this.listener = listener;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(false, "no ad"));
    }
}
