package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Stand-in for the Tencent GDT ad SDK (not served): hears about a native ad request.
 */
public interface NativeADUnifiedListener {
    void onNoAD(AdError error);

    default void onADLoaded(List<NativeUnifiedADData> ads) {
    }
}
