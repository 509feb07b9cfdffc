/*
 * Builds the encyclopedia home tab: a search bar that opens the search screen, a two-column grid
 * of six titles sampled from a bundled JSON asset, a rotating banner fed from database rows
 * flagged as shown, and a horizontal row of eight category tabs tied to a pager of DetailFragment
 * pages. viewBinding fills binding, and setListeners and loadData both dereference it, so neither
 * may run before it. onDestroyView clears binding again.
 */
package com.milavik.qbk.fragment;

import com.milavik.qbk.R;
import app.common.base.util.ActivityUtils;
import app.main.core.presenter.BasePresenter;
import app.main.core.listener.BannerClickListener;
import app.main.core.listener.CategoryPageChangeListener;
import app.main.core.listener.QuWenItemClickListener;
import app.main.core.listener.TopItemClickListener;
import app.main.core.db.DaoManager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.milavik.qbk.activity.SearchBKActivity;
import com.milavik.qbk.adapter.ImageAdapter;
import com.milavik.qbk.adapter.QuWenAdapter;
import com.milavik.qbk.adapter.TopAdapter;
import com.milavik.qbk.adapter.ViewpagerAdapter;
import com.milavik.qbk.base.BaseFragment;
import com.milavik.qbk.bean.BaikeBannerBean;
import com.milavik.qbk.dao.BaikeBannerBeanDao;
import com.milavik.qbk.databinding.FragmentBaikeBinding;
import com.milavik.qbk.weight.AutoHeightViewPager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

//百科栏目fragment
public class BaiKeFragment extends BaseFragment<BasePresenter> implements View.OnClickListener {
    //views
    public FragmentBaikeBinding binding;
    //datas
    public List<String> quWenTitles = new ArrayList<>();//趣味标题
    /**
     * Filled only in loadData; each title's position plus one becomes the type id handed to the
     * matching DetailFragment page.
     */
    public List<String> topTitles = new ArrayList<>();//顶部标题
    /**
     * Holds nothing until loadData replaces it with the database query result, which the banner
     * adapter then receives.
     */
    public List<BaikeBannerBean> bannerBeans = new ArrayList<>();//banner
    //adapters
    public QuWenAdapter quWenAdapter;//趣味adapter
    public ViewpagerAdapter viewpagerAdapter;//分类viewpager
    public TopAdapter topAdapter;//顶部adapter
    public LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());//顶部布局管理器
    /**
     * One DetailFragment per category title, added in tab order, so a page index and its tab index
     * always match.
     */
    public List<Fragment> pages = new ArrayList<>();//分类fragment
    public ImageAdapter imageAdapter;//banner轮播adapter

    @Override
    public void setListeners() {
        // Only the search bar gets a listener here; binding must already have been set by
        // viewBinding, or this line throws.
        binding.layout.setOnClickListener(new View.OnClickListener() {//点击跳转到搜索界面
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),SearchBKActivity.class));
            }
        });
    }

    @Override
    public void loadData() {
        String json = ActivityUtils.readAssetFile(getContext(), "quwen_baike.json");//从本地加载数据
        // The asset is a JSON array of plain strings, and titles.size() bounds the random indexes
        // drawn next.
        List<String> titles = JSON.parseArray(json,String.class);
        // Unlike the banner, this sample is never saved, so a different set of six may appear each
        // time loadData runs.
        for (int i : randomIndexes(6, titles.size())) {//随机生成6个下标
            quWenTitles.add(titles.get(i));//根据下标加载title
        }
        binding.secondRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));//设置recyclerview的布局管理器为GridLayoutManager，2列显示
        quWenAdapter = new QuWenAdapter(getActivity(), quWenTitles);//设置数据源
        quWenAdapter.setOnClick(new QuWenItemClickListener(this));//设置监听器
        binding.secondRecyclerView.setAdapter(quWenAdapter);

        /*banner*/
        Boolean show = true;
        bannerBeans.clear();
        // Rows already flagged Show=true are reused, so once a set is chosen the banner keeps
        // showing it on later loads.
        bannerBeans = DaoManager.getSession().getBaikeBannerBeanDao().queryBuilder().where(BaikeBannerBeanDao.Properties.Show.eq(show)).list();//如果数据库里存在显示为true的数据
        // When nothing is flagged, three rows are drawn from the whole table, flagged and written
        // back, so the next call takes the query branch instead. For example, on a first run no
        // row is flagged and three get Show=true; later runs read exactly those three.
        if (bannerBeans.isEmpty()){//如果没有被标识为显示的，那就从数据库找出来
            List<BaikeBannerBean> list = DaoManager.getSession().getBaikeBannerBeanDao().queryBuilder().list();
            for (int i : randomIndexes(3,list.size())){//随机出来三个数据并显示
                list.get(i).setShow(show);//标识为显示
                DaoManager.getSession().getBaikeBannerBeanDao().insertOrReplace(list.get(i));//更新显示标识到数据库
                bannerBeans.add(list.get(i));//加入到轮播数据集
            }
        }
        // The adapter is built only after either branch has filled bannerBeans.
        imageAdapter = new ImageAdapter(requireContext(), bannerBeans);
        binding.banner.setAdapter(imageAdapter);
        binding.banner.setIndicator(new CircleIndicator(getContext()));//设置轮播显示的圆形指示器
        binding.banner.setBannerRound(ActivityUtils.dp2px(getContext(), 5));//设置圆角
        binding.banner.setIndicatorGravity(1);//显示在中间
        binding.banner.setIndicatorWidth(ActivityUtils.dp2px(getContext(), 5), ActivityUtils.dp2px(getContext(), 5));//设置指示器宽高
        binding.banner.setIndicatorNormalColor(Color.parseColor("#FFFFFF"));//未选中时的颜色
        binding.banner.setIndicatorSelectedColor(Color.parseColor("#4580D8"));//选中时的颜色
        binding.banner.setPageTransformer(new ScaleInTransformer());//设置滚动动画
        binding.banner.setOnBannerListener(new BannerClickListener(this));//设置监听器
        binding.banner.start();//开始滚动

        /*分类标题*/
        topTitles.add("人体奥秘");
        topTitles.add("天文地理");
        topTitles.add("军事与交通");
        topTitles.add("生物王国");
        topTitles.add("数理化之谜");
        topTitles.add("信息与科技");
        topTitles.add("历史文化");
        topTitles.add("营养与健康");
        /*设置顶部recyclerview*/
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);//设置顶部recyclerview横向显示
        binding.firstRecyclerView.setLayoutManager(layoutManager);
        topAdapter = new TopAdapter(getActivity(), topTitles);
        topAdapter.setOnClick(new TopItemClickListener(this));
        binding.firstRecyclerView.setAdapter(topAdapter);
        /*设置分类viewpager*/
        for (String title : topTitles) {
            // The type id is the position plus one, for example 天文地理 at index 1 gives 2. indexOf
            // returns the first match, so this holds only while the titles are distinct, as the
            // eight literals above are.
            int i = topTitles.indexOf(title)+1; //typeid id+1
            Fragment fragment = new DetailFragment();//fragment
            Bundle bundle = new Bundle();
            // DetailFragment reads this key in loadFromDatabase to choose which category's rows it
            // loads.
            bundle.putInt("BUNDLE_TYPE",i);//存储每个title对应的typeid
            fragment.setArguments(bundle);
            pages.add(fragment);//添加到数据集合
        }
        viewpagerAdapter = new ViewpagerAdapter(getChildFragmentManager(),pages);
        binding.viewPager.addOnPageChangeListener(new CategoryPageChangeListener(this));//设置监听器
        binding.viewPager.setAdapter(viewpagerAdapter);
        // A limit equal to the page count, eight here, keeps every category page in memory rather
        // than dropping off-screen pages.
        binding.viewPager.setOffscreenPageLimit(topTitles.size());
        // The pager opens on page 0, so the first tab is marked selected to match.
        // notifyDataSetChanged then redraws the tabs with that state.
        topAdapter.selectedPosition = 0;
        topAdapter.notifyDataSetChanged();
    }


    //逐个查找控件，缺少控件时抛出异常
    @Override
    public View viewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_baike, container, false);
        // missingId is moved to each view's id just before that view is looked up, so if a lookup
        // returns null, the exception below names the first missing view.
        int missingId = R.id.banner;
        Banner banner = view.findViewById(R.id.banner);
        if (banner != null) {
            missingId = R.id.ll_search;
            LinearLayout layout = view.findViewById(R.id.ll_search);
            if (layout != null) {
                missingId = R.id.rv_top;
                RecyclerView firstRecyclerView = view.findViewById(R.id.rv_top);
                if (firstRecyclerView != null) {
                    missingId = R.id.rv_quwen;
                    RecyclerView secondRecyclerView = view.findViewById(R.id.rv_quwen);
                    if (secondRecyclerView != null) {
                        missingId = R.id.view_pager_category;
                        AutoHeightViewPager viewPager = view.findViewById(R.id.view_pager_category);
                        if (viewPager != null) {
                            // The cast requires the inflated layout's root to be a LinearLayout;
                            // any other root throws ClassCastException instead of the message
                            // below.
                            LinearLayout rootView = (LinearLayout) view;
                            binding = new FragmentBaikeBinding(rootView, banner, layout, firstRecyclerView, secondRecyclerView, viewPager);
                            return rootView;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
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
        // Dropping the binding releases the destroyed view hierarchy. setListeners or loadData
        // would throw until viewBinding assigns it again.
        binding = null;
    }
}
