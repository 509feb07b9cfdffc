/*
 * Same route as the JiJiu tab's row click, but started from the search activity itself: the result
 * adapter supplies the clicked bean, which opens DetailJJActivity.
 */
package app.main.core.listener;

import android.content.Intent;
import android.view.View;

import com.milavik.qbk.activity.DetailJJActivity;
import com.milavik.qbk.activity.SearchJJActivity;
import com.milavik.qbk.adapter.ResultJiJiuAdapter;
import com.milavik.qbk.bean.JiJiuBean;

/**
 * Click on a result of the JiJiu search screen: opens its detail screen.
 */
public class JiJiuResultItemClickListener implements ResultJiJiuAdapter.JiJiuClickListener {
    private final SearchJJActivity activity;

    public JiJiuResultItemClickListener(SearchJJActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, JiJiuBean bean) {
        // The whole bean rides along under "data", so the detail screen needs no database lookup
        // by title or key.
        activity.startActivity(new Intent(activity, DetailJJActivity.class).putExtra("data", bean));
    }
}
