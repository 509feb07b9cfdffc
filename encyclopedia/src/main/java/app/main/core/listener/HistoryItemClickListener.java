package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.SearchBKActivity;
import com.milavik.qbk.bean.SearchBaikeHistoryBean;

/**
 * Click on a keyword of the BaiKe search history: searches it again.
 */
public class HistoryItemClickListener implements View.OnClickListener {
    private final SearchBKActivity activity;
    private final SearchBaikeHistoryBean bean;

    public HistoryItemClickListener(SearchBKActivity activity, SearchBaikeHistoryBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        activity.search(bean.getTitle());
    }
}
