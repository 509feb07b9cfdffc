package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK (not served): a loaded native ad; the stand-in never loads one.
 */
public interface KsNativeAd {
    int getMaterialType();

    int getInteractionType();

    String getActionDescription();

    List<KsImage> getImageList();

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    void setVideoPlayListener(VideoPlayListener listener);

    void setDownloadListener(KsAppDownloadListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    /** Hears about the user's dealings with a native ad. */
    interface AdInteractionListener {
        default void onAdClicked(View view, KsNativeAd ad) {
        }

        default void onAdShow(KsNativeAd ad) {
        }
    }

    /** Hears about the playing of a native ad's video. */
    interface VideoPlayListener {
        default void onVideoPlayStart() {
        }

        default void onVideoPlayComplete() {
        }

        default void onVideoPlayError(int what, int extra) {
        }
    }
}
