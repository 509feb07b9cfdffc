package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad SDK (not served): the extra settings of an ad request, which matter to
 * a real ad server alone.
 */
public final class RequestParameters {
    private RequestParameters() {
    }

    /** Collects the settings of a request. */
    public static final class Builder {
        public Builder addExtra(String key, String value) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
