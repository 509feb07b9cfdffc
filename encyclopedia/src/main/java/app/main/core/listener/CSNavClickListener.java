package app.main.core.listener;

import android.view.View;

import app.main.core.db.DaoManager;

import com.milavik.qbk.activity.DetailCSActivity;

/**
 * Collect row of the ChangShi detail screen: collects the entry or takes it out of the favourites,
 * stores that with the time, and shows the new state.
 */
public class CSNavClickListener implements View.OnClickListener {
    private final DetailCSActivity activity;

    public CSNavClickListener(DetailCSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.item.setCollect(!activity.item.getCollect());
        activity.item.setTime(System.currentTimeMillis());
        DaoManager.getDaoSession().getChangShiBeanDao().insertOrReplace(activity.item);
        activity.updateCollectState();
    }
}
