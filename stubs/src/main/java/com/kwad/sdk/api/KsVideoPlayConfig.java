package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK (not served): how an interstitial video plays. With no ad to
 * play, the settings are not kept.
 */
public final class KsVideoPlayConfig {
    private KsVideoPlayConfig() {
    }

    /** Collects the settings. */
    public static final class Builder {
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
