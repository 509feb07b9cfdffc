package com.library.sdklibrary.core.listener;

import java.util.List;

/**
 * Stand-in for the native-ad template library (not to be had): hears about a native ad request
 * that goes to several ad providers in turn.
 */
public interface NativeListener {
    void onAdStartRequest(String providerType);

    void onAdLoaded(String providerType, List<Object> adList);

    void onAdFailed(String providerType, String message);

    void onAdFailedAll(String message);
}
