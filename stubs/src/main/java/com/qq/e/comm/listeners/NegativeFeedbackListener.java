package com.qq.e.comm.listeners;

/**
 * Stand-in for the Tencent GDT ad SDK (not served): told when the user has complained about an ad.
 */
public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
