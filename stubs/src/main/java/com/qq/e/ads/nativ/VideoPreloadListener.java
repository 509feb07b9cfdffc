package com.qq.e.ads.nativ;

/**
 * Stand-in for the Tencent GDT ad SDK (not served): hears about the preloading of an ad's video.
 */
public interface VideoPreloadListener {
    default void onVideoCached() {
    }

    default void onVideoCacheFailed(int errorCode, String msg) {
    }
}
