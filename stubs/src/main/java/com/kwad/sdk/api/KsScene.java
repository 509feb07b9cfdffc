package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK (not served): the ad position a request is for.
 */
public final class KsScene {
    private KsScene() {
    }

    /** Builds a scene for an ad position. */
    public static final class Builder {
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
