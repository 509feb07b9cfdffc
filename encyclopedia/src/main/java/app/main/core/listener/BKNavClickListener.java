package app.main.core.listener;

import android.view.View;

import app.main.core.db.DaoManager;

import com.milavik.qbk.activity.DetailBKActivity;

/**
 * Collect row of the BaiKe detail screen: collects the entry or takes it out of the favourites,
 * stores that with the time, and shows the new state.
 */
public class BKNavClickListener implements View.OnClickListener {
    private final DetailBKActivity activity;

    public BKNavClickListener(DetailBKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.item.setCollect(!activity.item.getCollect());
        activity.item.setTime(System.currentTimeMillis());
        DaoManager.getDaoSession().getBaiKeBeanDao().insertOrReplace(activity.item);
        activity.updateCollectState();
    }
}
