package pro.dxys.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import pro.dxys.ad.listener.OnAdSdkDialogListener;

/**
 * Stand-in for the AdSdk aggregator (not to be had): showing a dialog ad tells the listener that no
 * ad is available, so the caller's fallback runs.
 */
public class AdSdkDialog {
    private final OnAdSdkDialogListener listener;

    public AdSdkDialog(Activity activity, int widthDp, OnAdSdkDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError("no ad"));
    }
}
