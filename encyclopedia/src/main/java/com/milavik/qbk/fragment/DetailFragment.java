/*
 * Shows one category page of the encyclopedia pager as a vertical list. loadFromDatabase reads the
 * category id from the BUNDLE_TYPE argument and loads that category's rows flagged as shown. If
 * none are flagged, it draws up to 50 random rows of that category with raw SQL, flags them and
 * saves them, so later loads reuse the same set. loadData hands items to the adapter, so the list
 * shows database rows only when loadFromDatabase ran first.
 */
package com.milavik.qbk.fragment;

import com.milavik.qbk.R;
import app.main.core.presenter.BasePresenter;
import app.main.core.listener.DetailItemClickListener;
import app.main.core.db.DaoManager;

import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.adapter.DetailBKAdapter;
import com.milavik.qbk.base.BaseFragment;
import com.milavik.qbk.bean.BaiKeBean;
import com.milavik.qbk.dao.BaiKeBeanDao;
import com.milavik.qbk.databinding.FragmentDetailBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

//百科栏目下属fragment
public class DetailFragment extends BaseFragment<BasePresenter> implements View.OnClickListener {
    //views
    public FragmentDetailBinding binding;
    //datas
    public int typeId = 1;
    /**
     * Replaced as a whole by loadFromDatabase; loadData passes the adapter whatever list this
     * field refers to at that moment.
     */
    public List<BaiKeBean> items = new ArrayList<>();
    //adapters
    public DetailBKAdapter adapter;

    @Override
    public void setListeners() {

    }

    @Override
    public void loadData() {
        //从内存加载数据
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.firstRecyclerView.setLayoutManager(layoutManager);
        adapter = new DetailBKAdapter(getActivity(), items);
        adapter.setOnClick(new DetailItemClickListener(this));
        binding.firstRecyclerView.setAdapter(adapter);
    }

    //根布局即为recyclerview
    @Override
    public View viewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);
        // The inflated root is itself the RecyclerView, so it is passed twice to the binding; a
        // root of any other type fails the cast below.
        Objects.requireNonNull(view, "rootView");
        RecyclerView recyclerView = (RecyclerView) view;
        binding = new FragmentDetailBinding(recyclerView, recyclerView);
        return recyclerView;
    }

    @Override
    public void loadFromDatabase() {//从数据库加载数据
        Boolean show = true;
        // getArguments() must be non-null and carry BUNDLE_TYPE, as BaiKeFragment sets for each
        // page. A missing key yields 0, a value BaiKeFragment never assigns.
        typeId = getArguments().getInt("BUNDLE_TYPE");
        items = DaoManager.getSession().getBaiKeBeanDao().queryBuilder().
                where(BaiKeBeanDao.Properties.Typeid.eq(typeId), BaiKeBeanDao.Properties.Show.eq(show)).list();//如果数据库里存在显示为true的数据
        if (items.isEmpty()){
            //编写SQL查询语句
            List<BaiKeBean> baiKeBeans = new ArrayList<>();
            try {
                // For example, typeId 3 returns up to 50 rows of that category in random order; if
                // the table holds fewer such rows, fewer items result.
                String sql = "SELECT * FROM BAI_KE_BEAN WHERE typeid = '"+typeId+"' ORDER BY RANDOM() LIMIT 50";//根据typeid随机查询50条数据
                Cursor cursor = DaoManager.getSession().getDatabase().rawQuery(sql, null);
                // 处理查询结果
                int titleIndex = cursor.getColumnIndex(BaiKeBeanDao.Properties.Title.columnName);
                int contentIndex = cursor.getColumnIndex(BaiKeBeanDao.Properties.Content.columnName);
                int typeIdIndex = cursor.getColumnIndex(BaiKeBeanDao.Properties.Typeid.columnName);
                int collectIndex = cursor.getColumnIndex(BaiKeBeanDao.Properties.Collect.columnName);
                int timeIndex = cursor.getColumnIndex(BaiKeBeanDao.Properties.Time.columnName);
                // 遍历Cursor并处理数据
                while (cursor.moveToNext()) {
                    BaiKeBean baiKeBean = new BaiKeBean();
                    // 从Cursor中获取数据
                    baiKeBean.setTitle(cursor.getString(titleIndex));
                    baiKeBean.setContent(cursor.getString(contentIndex));
                    baiKeBean.setTypeid(cursor.getInt(typeIdIndex));
                    int collect = cursor.getInt(collectIndex);
                    // The collect column is read as an int, and only 1 becomes true; any other
                    // value becomes false.
                    baiKeBean.setCollect(collect == 1);
                    baiKeBean.setTime(cursor.getLong(timeIndex));
                    baiKeBeans.add(baiKeBean);
                }
                // 关闭Cursor
                cursor.close();
            } catch (SQLException e) {
                // On a SQL error, the rows read so far are kept, so items may hold fewer rows than
                // were asked for, or none.
                e.printStackTrace();
            }
            items = baiKeBeans;
            // Flagging and saving the drawn rows makes the next call find them in the first query.
            // If nothing was drawn, nothing gets flagged, and the random draw happens again on the
            // next call.
            for (BaiKeBean i :baiKeBeans){
                i.setShow(show);
                DaoManager.getSession().getBaiKeBeanDao().insertOrReplace(i);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Binding is cleared along with the view, so loadData would throw until viewBinding runs
        // again.
        binding = null;
    }
}
