package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK (not served): how a feed or native ad's video plays. With no ad
 * to play, the settings are not kept.
 */
public final class KsAdVideoPlayConfig {
    private KsAdVideoPlayConfig() {
    }

    /** Collects the settings. */
    public static final class Builder {
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public Builder dataFlowAutoStart(boolean autoStart) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
