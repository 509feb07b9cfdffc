package pro.dxys.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AdSdk aggregator (not to be had): its start-up reports failure, as there is no
 * ad service.
 */
public final class AdSdk {
    private AdSdk() {
    }

    public static void init(Context context, String appId, OnAdSdkInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onFailed);
    }

    /** Hears whether the SDK started. */
    public interface OnAdSdkInitListener {
        void onSuccess();

        void onFailed();
    }
}
