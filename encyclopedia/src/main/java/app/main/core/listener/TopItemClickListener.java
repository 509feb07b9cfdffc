package app.main.core.listener;

import android.view.View;

import com.milavik.qbk.adapter.TopAdapter;
import com.milavik.qbk.fragment.BaiKeFragment;

/**
 * Click on a category of the BaiKe tab's top bar: shows that category's page.
 */
public class TopItemClickListener implements TopAdapter.TopClickListener {
    private final BaiKeFragment fragment;

    public TopItemClickListener(BaiKeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.binding.viewPager.setCurrentItem(position);
    }
}
