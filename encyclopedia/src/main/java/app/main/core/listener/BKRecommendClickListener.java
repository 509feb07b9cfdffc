package app.main.core.listener;

import android.content.Intent;
import android.view.View;

import com.milavik.qbk.activity.DetailBKActivity;
import com.milavik.qbk.adapter.DetailBKAdapter;
import com.milavik.qbk.bean.BaiKeBean;

/**
 * Click on a recommended entry of the BaiKe detail screen: opens its own detail screen.
 */
public class BKRecommendClickListener implements DetailBKAdapter.ItemClickListener {
    private final DetailBKActivity activity;

    public BKRecommendClickListener(DetailBKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, BaiKeBean bean) {
        activity.startActivity(new Intent(activity, DetailBKActivity.class).putExtra("data", bean));
    }
}
