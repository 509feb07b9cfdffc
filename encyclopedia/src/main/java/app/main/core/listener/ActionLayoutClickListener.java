package app.main.core.listener;

import android.view.View;

import app.main.core.db.DaoManager;

import com.milavik.qbk.activity.DetailJJActivity;

/**
 * Collect row of the JiJiu detail screen: collects the entry or takes it out of the favourites,
 * stores that with the time, and shows the new state.
 */
public class ActionLayoutClickListener implements View.OnClickListener {
    private final DetailJJActivity activity;

    public ActionLayoutClickListener(DetailJJActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentBean.setCollect(!activity.currentBean.getCollect());
        activity.currentBean.setTime(System.currentTimeMillis());
        DaoManager.getInstance().getJiJiuBeanDao().insertOrReplace(activity.currentBean);
        activity.updateCollectState();
    }
}
