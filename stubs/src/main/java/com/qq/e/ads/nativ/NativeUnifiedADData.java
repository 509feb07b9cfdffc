package com.qq.e.ads.nativ;

/**
 * Stand-in for the Tencent GDT ad SDK (not served): a loaded native ad; the stand-in never loads
 * one.
 */
public interface NativeUnifiedADData {
    String getTitle();

    String getDesc();

    String getImgUrl();

    int getAdPatternType();

    void preloadVideo(VideoPreloadListener listener);

    void destroy();
}
