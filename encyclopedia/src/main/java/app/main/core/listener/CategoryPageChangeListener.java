package app.main.core.listener;

import androidx.viewpager.widget.ViewPager;

import com.milavik.qbk.fragment.BaiKeFragment;

/**
 * Keeps the BaiKe tab's top bar on the category page shown: marks it and scrolls it into view.
 */
public class CategoryPageChangeListener implements ViewPager.OnPageChangeListener {
    private final BaiKeFragment fragment;

    public CategoryPageChangeListener(BaiKeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.topAdapter.selectedPosition = position;
        fragment.topAdapter.notifyDataSetChanged();
        fragment.binding.firstRecyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
