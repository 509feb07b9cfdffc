/*
 * Opens DetailBKActivity for a BaiKe entry tapped on a category page. The bean goes under "data",
 * the key that BannerClickListener and BKRecommendClickListener also use.
 */
package app.main.core.listener;

import android.content.Intent;
import android.view.View;

import com.milavik.qbk.activity.DetailBKActivity;
import com.milavik.qbk.adapter.DetailBKAdapter;
import com.milavik.qbk.bean.BaiKeBean;
import com.milavik.qbk.fragment.DetailFragment;

/**
 * Click on a BaiKe entry of a category page: opens its detail screen.
 */
public class DetailItemClickListener implements DetailBKAdapter.ItemClickListener {
    private final DetailFragment fragment;

    public DetailItemClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, BaiKeBean bean) {
        // The fragment starts the activity and gives its context, so this only works while the
        // fragment is attached.
        fragment.startActivity(new Intent(fragment.getActivity(), DetailBKActivity.class).putExtra("data", bean));
    }
}
