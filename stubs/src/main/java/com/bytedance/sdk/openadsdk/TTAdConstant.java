package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) ad SDK (not served): constants of the ad calls.
 */
public final class TTAdConstant {
    private TTAdConstant() {
    }

    /** The scene a full-screen video ad is shown in. */
    public enum RitScenes {
        CUSTOMIZE_SCENES, HOME_OPEN_BONUS, GAME_GIFT_BONUS
    }
}
