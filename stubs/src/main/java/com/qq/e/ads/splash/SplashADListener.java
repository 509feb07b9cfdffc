package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent GDT ad SDK (not served): hears about a splash ad.
 */
public interface SplashADListener {
    void onNoAD(AdError error);

    default void onADDismissed() {
    }

    default void onADPresent() {
    }

    default void onADClicked() {
    }

    default void onADTick(long millisUntilFinished) {
    }

    default void onADExposure() {
    }

    default void onADLoaded(long expireTimestamp) {
    }
}
