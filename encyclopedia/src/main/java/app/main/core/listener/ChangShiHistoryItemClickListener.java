/*
 * Repeats a stored ChangShi search. Each history chip gets its own listener holding its bean, and
 * a click passes that bean's title to the search screen's search method.
 */
package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.SearchCSActivity;
import com.milavik.qbk.bean.SearchChangShiHistoryBean;

/**
 * Click on a keyword of the ChangShi search history: searches it again.
 */
public class ChangShiHistoryItemClickListener implements View.OnClickListener {
    private final SearchCSActivity activity;
    /**
     * One bean per listener, so each chip searches its own keyword.
     */
    private final SearchChangShiHistoryBean bean;

    public ChangShiHistoryItemClickListener(SearchCSActivity activity, SearchChangShiHistoryBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        activity.search(bean.getTitle());
    }
}
