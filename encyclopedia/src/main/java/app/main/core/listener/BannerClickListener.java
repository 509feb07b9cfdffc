/*
 * Opens a BaiKe detail screen from a banner click. The banner item's title is looked up in the
 * BaiKe table, and the matching entry is passed under the "data" extra.
 */
package app.main.core.listener;

import android.content.Intent;

import app.main.core.db.DaoManager;

import com.milavik.qbk.activity.DetailBKActivity;
import com.milavik.qbk.bean.BaikeBannerBean;
import com.milavik.qbk.dao.BaiKeBeanDao;
import com.milavik.qbk.fragment.BaiKeFragment;
import com.youth.banner.listener.OnBannerListener;

/**
 * Click on a banner picture: opens the BaiKe entry of the banner's title.
 */
public class BannerClickListener implements OnBannerListener {
    private final BaiKeFragment fragment;

    public BannerClickListener(BaiKeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The data object is cast to BaikeBannerBean, so a banner fed any other item type throws
        // ClassCastException here.
        String title = ((BaikeBannerBean) data).getTitle();
        // greenDAO's unique() returns null when no entry has exactly this title, and throws when
        // more than one does.
        fragment.startActivity(new Intent(fragment.getActivity(), DetailBKActivity.class).putExtra("data",
                DaoManager.getSession().getBaiKeBeanDao().queryBuilder().where(BaiKeBeanDao.Properties.Title.eq(title)).unique()));
    }
}
