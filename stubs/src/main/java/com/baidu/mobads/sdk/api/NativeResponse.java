package com.baidu.mobads.sdk.api;

import android.view.View;

/**
 * Stand-in for the Baidu ad SDK (not served): one native (feed) ad. The stand-in never delivers
 * one.
 */
public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getImageUrl();

    String getBrandName();

    String getAdLogoUrl();

    String getBaiduLogoUrl();

    String getAppVersion();

    String getPublisher();

    String getAppPrivacyLink();

    String getAppPermissionLink();

    int getAdActionType();

    void registerViewForInteraction(View view, AdInteractionListener listener);

    /** Opens the ad union's page, as a click on its logo does. */
    void unionLogoClick();

    /** Opens the privacy terms of the advertised app. */
    void privacyClick();

    /** Opens the permissions of the advertised app. */
    void permissionClick();

    /** Hears about the user's dealings with an ad. */
    interface AdInteractionListener {
        default void onAdClick() {
        }

        default void onADExposed() {
        }

        default void onADExposureFailed(int code) {
        }

        default void onAdUnionClick() {
        }

        default void onADStatusChanged() {
        }
    }

    /** Hears about the download and privacy windows of an ad. */
    interface AdDownloadWindowListener {
        default void adDownloadWindowShow() {
        }

        default void adDownloadWindowClose() {
        }

        default void onADPrivacyClick() {
        }

        default void onADPermissionShow() {
        }

        default void onADPermissionClose() {
        }
    }
}
