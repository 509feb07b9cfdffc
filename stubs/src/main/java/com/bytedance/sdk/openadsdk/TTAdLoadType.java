package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) ad SDK (not served): whether an ad is loaded to show now or ahead.
 */
public enum TTAdLoadType {
    UNKNOWN, PRELOAD, LOAD
}
