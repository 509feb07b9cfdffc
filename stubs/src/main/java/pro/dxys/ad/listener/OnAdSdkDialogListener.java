package pro.dxys.ad.listener;

/**
 * Stand-in for the AdSdk aggregator (not to be had): hears about a dialog (interstitial) ad.
 */
public interface OnAdSdkDialogListener {
    void onError(String message);

    default void onLoaded() {
    }

    default void onAdShow() {
    }

    default void onAdClose() {
    }

    default void onAdClick() {
    }
}
