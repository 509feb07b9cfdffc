package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK (not served): the ad position a request is for.
 */
public final class KsScene {
    private final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    /** Builds a scene for an ad position. */
    public static final class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
