package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent GDT ad SDK (not served): loading an interstitial ad tells the listener
 * that no ad is available (onNoAD), so the caller's fallback runs; with no ad, show does nothing.
 */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener feedbackListener) {
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad")));
    }

    public void show() {
    }

    public void close() {
    }

    /** With no ad loaded, there is no valid ad to show. */
    public boolean isValid() {
        return false;
    }

    /** With no ad loaded there is no price or video: an empty level, 0 and no extra info. */
    public String getECPMLevel() {
        return "";
    }

    public int getECPM() {
        return 0;
    }
    public int getVideoDuration() {
        return 0;
    }

    public java.util.Map<String, Object> getExtraInfo() {
        return java.util.Collections.emptyMap();
    }

    public void destroy() {
    }
}
