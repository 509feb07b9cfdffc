package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad SDK (not served): hears about a splash ad.
 */
public interface SplashInteractionListener {
    default void onADLoaded() {
    }

    default void onAdFailed(String reason) {
    }

    default void onAdPresent() {
    }

    default void onAdClick() {
    }

    default void onAdDismissed() {
    }

    default void onLpClosed() {
    }

    default void onAdCacheSuccess() {
    }

    default void onAdCacheFailed() {
    }
}
