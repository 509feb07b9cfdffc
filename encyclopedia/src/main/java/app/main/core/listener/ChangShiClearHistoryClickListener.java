package app.main.core.listener;

import android.view.View;

import app.main.core.db.DaoManager;

import com.milavik.qbk.activity.SearchCSActivity;

/**
 * Clear button of the ChangShi search history: deletes the history and hides it.
 */
public class ChangShiClearHistoryClickListener implements View.OnClickListener {
    private final SearchCSActivity activity;

    public ChangShiClearHistoryClickListener(SearchCSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DaoManager.getDaoSession().getSearchChangShiHistoryBeanDao().deleteAll();
        activity.showHistory();
    }
}
