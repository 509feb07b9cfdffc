/*
 * Lists collected BaiKe entries from the database through CommandBKAdapter, which forwards row
 * taps and more-button taps back to this activity. One list is created here and passed to the
 * adapter. onResume and onMoreClick change that list in place, then call notifyDataSetChanged so
 * the rows match it.
 */
package com.milavik.qbk.activity;

import app.common.base.util.ActivityUtils;
import app.main.core.db.DaoManager;
import app.main.core.presenter.BasePresenter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milavik.qbk.R;
import com.milavik.qbk.adapter.CommandBKAdapter;
import com.milavik.qbk.base.BaseActivity;
import com.milavik.qbk.bean.BaiKeBean;
import com.milavik.qbk.dao.BaiKeBeanDao;
import com.milavik.qbk.databinding.ActivityCollectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The collected BaiKe entries, last collected first. A row opens its detail screen; sliding it
 * left shows the button that takes it out of the favourites. The list is read again on each return.
 */
public class CollectBKActivity extends BaseActivity<BasePresenter> implements CommandBKAdapter.ItemClickListener {

    public ActivityCollectBinding binding;
    /**
     * This list is changed in place and never reassigned, so the reference given to the adapter's
     * constructor is always the one being edited.
     */
    public List<BaiKeBean> beans = new ArrayList<>();
    public CommandBKAdapter adapter;

    @Override
    public void bindViews() {
        // The layout is inflated without a parent. The binding is then assembled by hand from the
        // child views found by id.
        View rootView = getLayoutInflater().inflate(R.layout.activity_collect, null, false);
        // This cast requires the root of activity_collect to be a LinearLayout.
        binding = new ActivityCollectBinding((LinearLayout) rootView, rootView.findViewById(R.id.iv_collect_icon),
                rootView.findViewById(R.id.iv_collect_back), rootView.findViewById(R.id.rv_collect),
                rootView.findViewById(R.id.tv_collect_title), rootView.findViewById(R.id.tv_collect_hint));
        setContentView(rootView);
    }

    @Override
    public void initStatusBar() {
        ActivityUtils.setStatusBarColor(this, Color.WHITE);
        ActivityUtils.setStatusBarLightMode(this);
    }

    @Override
    public void initContent() {
        binding.textView.setText("百科收藏");
        binding.slideRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommandBKAdapter(this, beans);
        // Registers this activity to receive the item and more-button clicks that the adapter's
        // row listeners forward.
        adapter.setOnClick(this);
        binding.slideRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setClickListeners() {
        binding.imageView.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        beans.clear();
        // The query keeps only rows with Collect true and orders them by Time descending, so the
        // most recently stamped entry comes first.
        beans.addAll(DaoManager.getDaoSession().getBaiKeBeanDao().queryBuilder()
                .where(BaiKeBeanDao.Properties.Collect.eq(true)).orderDesc(BaiKeBeanDao.Properties.Time).list());
        // Closes any row left slid open, so no stale menu stays over rows that may have moved
        // after the refill.
        binding.slideRecyclerView.closeMenu();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position, BaiKeBean bean) {
        // Because onResume reloads the list, any favourite change saved while the detail screen
        // was open shows here on return.
        startActivity(new Intent(this, DetailBKActivity.class).putExtra("data", bean));
    }

    @Override
    public void onMoreClick(View view, int position, BaiKeBean bean) {
        // An entry is taken out of the favourites by rewriting its row with insertOrReplace rather
        // than deleting it, so the BaiKe entry itself stays in the table.
        bean.setCollect(false);
        bean.setTime(System.currentTimeMillis());
        DaoManager.getDaoSession().getBaiKeBeanDao().insertOrReplace(bean);
        binding.slideRecyclerView.closeMenu();
        // Trims the local list at the same index instead of querying again. The adapter's click
        // listener never passes a negative position here.
        beans.remove(position);
        // Every row after the removed one moves up by one index, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }
}
