package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Baidu ad SDK (not served): the action button of a native ad, labelled after the
 * ad's action (download or open).
 */
public class BDRefinedActButton extends TextView {
    public BDRefinedActButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdData(NativeResponse ad) {
        setText(ad.getAdActionType() == 2 ? "下载" : "查看");
    }
}
