/*
 * Each history row gets its own listener holding that row's bean; the title is read from the bean
 * only when clicked and handed to the activity's search.
 */
package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.activity.SearchJJActivity;
import com.milavik.qbk.bean.SearchJiJiuHistoryBean;

/**
 * Click on a keyword of the JiJiu search history: searches it again.
 */
public class JiJiuHistoryItemClickListener implements View.OnClickListener {
    private final SearchJJActivity activity;
    /**
     * One bean per listener instance, fixed at construction.
     */
    private final SearchJiJiuHistoryBean bean;

    public JiJiuHistoryItemClickListener(SearchJJActivity activity, SearchJiJiuHistoryBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        activity.search(bean.getTitle());
    }
}
