package app.main.core.listener;

import android.content.Intent;
import android.view.View;

import com.milavik.qbk.activity.DetailCSActivity;
import com.milavik.qbk.adapter.DetailCSAdapter;
import com.milavik.qbk.bean.ChangShiBean;

/**
 * Click on a recommended entry of the ChangShi detail screen: opens its own detail screen.
 */
public class CSRecommendClickListener implements DetailCSAdapter.ItemClickListener {
    private final DetailCSActivity activity;

    public CSRecommendClickListener(DetailCSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, ChangShiBean bean) {
        activity.startActivity(new Intent(activity, DetailCSActivity.class).putExtra("data", bean));
    }
}
