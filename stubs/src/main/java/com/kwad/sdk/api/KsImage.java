package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK (not served): an image of a native ad.
 */
public interface KsImage {
    String getImageUrl();

    boolean isValid();
}
