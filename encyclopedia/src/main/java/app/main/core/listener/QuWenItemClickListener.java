package app.main.core.listener;

import android.content.Intent;
import android.view.View;

import app.main.core.db.DaoManager;

import com.milavik.qbk.activity.DetailBKActivity;
import com.milavik.qbk.activity.SearchBKActivity;
import com.milavik.qbk.adapter.QuWenAdapter;
import com.milavik.qbk.dao.BaiKeBeanDao;
import com.milavik.qbk.fragment.BaiKeFragment;

/**
 * Click on a question of a QuWen grid: on the BaiKe tab it opens the entry of that title, on the
 * BaiKe search screen it searches for it.
 */
public class QuWenItemClickListener implements QuWenAdapter.ItemClickListener {
    private BaiKeFragment fragment;
    private SearchBKActivity activity;

    public QuWenItemClickListener(BaiKeFragment fragment) {
        this.fragment = fragment;
    }

    public QuWenItemClickListener(SearchBKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position, String q) {
        if (activity != null) {
            activity.search(q);
            return;
        }
        fragment.startActivity(new Intent(fragment.getActivity(), DetailBKActivity.class).putExtra("data",
                DaoManager.getSession().getBaiKeBeanDao().queryBuilder().where(BaiKeBeanDao.Properties.Title.eq(q)).unique()));
    }
}
