package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK (not served): how an interstitial video plays.
 */
public final class KsVideoPlayConfig {
    private final boolean soundEnabled;
    private final boolean landscape;

    private KsVideoPlayConfig(boolean soundEnabled, boolean landscape) {
        this.soundEnabled = soundEnabled;
        this.landscape = landscape;
    }

    public boolean isVideoSoundEnable() {
        return soundEnabled;
    }

    public boolean isShowLandscape() {
        return landscape;
    }

    /** Collects the settings. */
    public static final class Builder {
        private boolean soundEnabled = true;
        private boolean landscape;

        public Builder videoSoundEnable(boolean enable) {
            soundEnabled = enable;
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(soundEnabled, landscape);
        }
    }
}
