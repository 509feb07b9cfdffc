package app.main.core.listener;

import android.view.View;

import app.main.core.db.DaoManager;

import com.milavik.qbk.activity.SearchJJActivity;

/**
 * Clear button of the JiJiu search history: deletes the history and hides it.
 */
public class JiJiuClearHistoryClickListener implements View.OnClickListener {
    private final SearchJJActivity activity;

    public JiJiuClearHistoryClickListener(SearchJJActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DaoManager.getDaoSession().getSearchJiJiuHistoryBeanDao().deleteAll();
        activity.showHistory();
    }
}
