package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK (not served): a loaded feed ad; the stand-in never loads one.
 */
public interface KsFeedAd {
    void setAdInteractionListener(AdInteractionListener listener);

    void setVideoPlayConfig(KsAdVideoPlayConfig config);

    /** Hears about the user's dealings with a feed ad. */
    interface AdInteractionListener {
        default void onAdClicked() {
        }

        default void onAdShow() {
        }

        default void onDislikeClicked() {
        }

        default void onDownloadTipsDialogShow() {
        }

        default void onDownloadTipsDialogDismiss() {
        }
    }
}
