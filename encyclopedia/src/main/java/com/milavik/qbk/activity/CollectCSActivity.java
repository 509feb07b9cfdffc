/*
 * Shows the ChangShi rows whose COLLECT column is true and lets the user open one or take it out
 * of the favourites. BaseActivity's onCreate runs bindViews, initStatusBar, initContent and
 * setClickListeners in that order. Android calls onResume only after onCreate, so the adapter
 * already exists when onResume refills the list from the database. Within this class the one beans
 * list is handed to the adapter once and is afterwards only cleared, refilled or shortened in
 * place, never replaced. Taking out a favourite writes the row back through the DAO before the row
 * leaves the list.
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
import com.milavik.qbk.adapter.CommandCSAdapter;
import com.milavik.qbk.base.BaseActivity;
import com.milavik.qbk.bean.ChangShiBean;
import com.milavik.qbk.dao.ChangShiBeanDao;
import com.milavik.qbk.databinding.ActivityCollectCsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The collected ChangShi entries, last collected first. A row opens its detail screen; sliding it
 * left shows the button that takes it out of the favourites. The list is read again on each return.
 */
public class CollectCSActivity extends BaseActivity<BasePresenter> implements CommandCSAdapter.ItemClickListener {

    public ActivityCollectCsBinding binding;
    public List<ChangShiBean> beans = new ArrayList<>();
    public CommandCSAdapter adapter;

    @Override
    public void bindViews() {
        // The root is cast to LinearLayout just below, so activity_collect must have a
        // LinearLayout at its root or the cast throws ClassCastException.
        View rootView = getLayoutInflater().inflate(R.layout.activity_collect, null, false);
        binding = new ActivityCollectCsBinding((LinearLayout) rootView, rootView.findViewById(R.id.iv_collect_icon),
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
        binding.textView.setText("常识收藏");
        // A vertical LinearLayoutManager is set before the adapter, so the list can lay out its
        // rows as soon as data arrives.
        binding.slideRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommandCSAdapter(this, beans);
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
        // Clearing first keeps rows whose COLLECT changed while the screen was away from staying
        // on the list, because the query returns only rows with COLLECT true, newest TIME first.
        beans.clear();
        beans.addAll(DaoManager.getDaoSession().getChangShiBeanDao().queryBuilder()
                .where(ChangShiBeanDao.Properties.Collect.eq(true)).orderDesc(ChangShiBeanDao.Properties.Time).list());
        // Any row slid open before leaving is shut before the rows are refreshed.
        binding.slideRecyclerView.closeMenu();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position, ChangShiBean bean) {
        // The detail screen gets the whole bean under the key "data".
        startActivity(new Intent(this, DetailCSActivity.class).putExtra("data", bean));
    }

    @Override
    public void onMoreClick(View view, int position, ChangShiBean bean) {
        // The row stays in the table with COLLECT false, so the next onResume query leaves it out;
        // TIME is rewritten with the current millisecond time.
        bean.setCollect(false);
        bean.setTime(System.currentTimeMillis());
        DaoManager.getDaoSession().getChangShiBeanDao().insertOrReplace(bean);
        binding.slideRecyclerView.closeMenu();
        // The list is changed only after insertOrReplace returns, so a write that throws leaves
        // the list as it was.
        beans.remove(position);
        adapter.notifyDataSetChanged();
    }
}
