/*
 * Opens a BaiKe search result: ResultBaiKeAdapter reports the clicked bean, and this listener
 * starts DetailBKActivity from the search activity.
 */
package app.main.core.listener;

import android.content.Intent;
import android.view.View;

import com.milavik.qbk.activity.DetailBKActivity;
import com.milavik.qbk.activity.SearchBKActivity;
import com.milavik.qbk.adapter.ResultBaiKeAdapter;
import com.milavik.qbk.bean.BaiKeBean;

/**
 * Click on a result of the BaiKe search screen: opens its detail screen.
 */
public class ResultItemClickListener implements ResultBaiKeAdapter.ItemClickListener {
    private final SearchBKActivity activity;

    public ResultItemClickListener(SearchBKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, BaiKeBean bean) {
        // The bean is passed under "data", the same key that CollectBKActivity uses when it opens
        // DetailBKActivity, so both routes hand over the entry the same way.
        activity.startActivity(new Intent(activity, DetailBKActivity.class).putExtra("data", bean));
    }
}
