package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK (not served): how a feed or native ad's video plays.
 */
public final class KsAdVideoPlayConfig {
    private final boolean soundEnabled;
    private final boolean dataFlowAutoStart;

    private KsAdVideoPlayConfig(boolean soundEnabled, boolean dataFlowAutoStart) {
        this.soundEnabled = soundEnabled;
        this.dataFlowAutoStart = dataFlowAutoStart;
    }

    public boolean isVideoSoundEnable() {
        return soundEnabled;
    }

    public boolean isDataFlowAutoStart() {
        return dataFlowAutoStart;
    }

    /** Collects the settings. */
    public static final class Builder {
        private boolean soundEnabled = true;
        private boolean dataFlowAutoStart;

        public Builder videoSoundEnable(boolean enable) {
            soundEnabled = enable;
            return this;
        }

        public Builder dataFlowAutoStart(boolean autoStart) {
            dataFlowAutoStart = autoStart;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig(soundEnabled, dataFlowAutoStart);
        }
    }
}
