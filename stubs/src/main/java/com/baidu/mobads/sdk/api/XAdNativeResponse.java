package com.baidu.mobads.sdk.api;

import android.view.View;

/**
 * Stand-in for the Baidu ad SDK (not served): the SDK's native ad; the stand-in never makes one.
 */
public abstract class XAdNativeResponse implements NativeResponse {
    public abstract void setAdPrivacyListener(AdDownloadWindowListener listener);

    @Override
    public abstract void registerViewForInteraction(View view, AdInteractionListener listener);
}
