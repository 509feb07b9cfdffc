package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK (not served): hears about the download a native ad starts.
 */
public interface KsAppDownloadListener {
    default void onIdle() {
    }

    default void onDownloadStarted() {
    }

    default void onProgressUpdate(int progress) {
    }

    default void onDownloadFinished() {
    }

    default void onDownloadFailed() {
    }

    default void onInstalled() {
    }
}
