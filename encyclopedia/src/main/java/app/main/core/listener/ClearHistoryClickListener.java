package app.main.core.listener;

import android.view.View;

import app.main.core.db.DaoManager;

import com.milavik.qbk.activity.SearchBKActivity;

/**
 * Clear button of the BaiKe search history: deletes the history and hides it.
 */
public class ClearHistoryClickListener implements View.OnClickListener {
    private final SearchBKActivity activity;

    public ClearHistoryClickListener(SearchBKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DaoManager.getDaoSession().getSearchBaikeHistoryBeanDao().deleteAll();
        activity.showHistory();
    }
}
