/*
 * Opens DetailCSActivity for a tapped ChangShi search result. ResultChangShiItemClick supplies the
 * bean, and it first drops clicks whose holder has no adapter position.
 */
package app.main.core.listener;

import android.content.Intent;
import android.view.View;

import com.milavik.qbk.activity.DetailCSActivity;
import com.milavik.qbk.activity.SearchCSActivity;
import com.milavik.qbk.adapter.ResultChangShiAdapter;
import com.milavik.qbk.bean.ChangShiBean;

/**
 * Click on a result of the ChangShi search screen: opens its detail screen.
 */
public class ChangShiResultItemClickListener implements ResultChangShiAdapter.ChangShiClickListener {
    private final SearchCSActivity activity;

    public ChangShiResultItemClickListener(SearchCSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, ChangShiBean bean) {
        // The search activity itself is the intent's context, and the bean goes under "data", as
        // in the other ChangShi openers.
        activity.startActivity(new Intent(activity, DetailCSActivity.class).putExtra("data", bean));
    }
}
