package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the Pangle (CSJ) ad SDK (not served): a loaded express (template) ad; the stand-in
 * never loads one.
 */
public interface TTNativeExpressAd {
    void render();

    /** The interval, in milliseconds, at which a carousel express ad turns. */
    void setSlideIntervalTime(int intervalMillis);

    void destroy();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    /** Hears about the rendering of an express ad and the user's dealings with it. */
    interface ExpressAdInteractionListener {
        default void onAdClicked(View view, int type) {
        }

        default void onAdShow(View view, int type) {
        }

        default void onRenderFail(View view, String msg, int code) {
        }

        default void onRenderSuccess(View view, float width, float height) {
        }
    }
}
