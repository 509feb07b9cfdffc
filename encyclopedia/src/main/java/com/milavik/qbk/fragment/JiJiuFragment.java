/*
 * Shows the first-aid tab: a header whose search bar leads to the first-aid search screen, and a
 * vertical list of entries parsed from the bundled jijiu.json asset. viewBinding sets binding, and
 * setListeners and loadData use it, so it must exist before either runs. onDestroyView sets it
 * back to null.
 */
package com.milavik.qbk.fragment;

import com.milavik.qbk.R;
import app.common.base.util.ActivityUtils;
import app.main.core.presenter.BasePresenter;
import app.main.core.listener.JiJiuItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.milavik.qbk.activity.SearchJJActivity;
import com.milavik.qbk.adapter.JiJiuAdapter;
import com.milavik.qbk.base.BaseFragment;
import com.milavik.qbk.bean.JiJiuBean;
import com.milavik.qbk.databinding.FragmentJiJiuBinding;

import java.util.ArrayList;
import java.util.List;

//急救栏目fragment
public class JiJiuFragment extends BaseFragment<BasePresenter> {
    //views
    public FragmentJiJiuBinding binding;
    //datas
    public List<JiJiuBean> items = new ArrayList<>();
    //adapters
    public JiJiuAdapter adapter;

    @Override
    public void setListeners() {
        // Tapping the search bar opens SearchJJActivity; no other header view is given a listener
        // here.
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchJJActivity.class));
            }
        });
    }

    @Override
    public void loadData() {
        String json = ActivityUtils.readAssetFile(getContext(), "jijiu.json");//加载json数据
        // fastjson maps each element of the JSON array onto a JiJiuBean.
        List<JiJiuBean> list = JSON.parseArray(json,JiJiuBean.class);
        // items now points at the parsed list, which the adapter below receives; until loadData
        // runs, it stays the empty list from the field initializer.
        items = list;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);//recyclerview竖排显示
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new JiJiuAdapter(getActivity(), items);
        adapter.setOnClick(new JiJiuItemClickListener(this));
        binding.recyclerView.setAdapter(adapter);//适配器
    }

    //逐个查找控件，缺少控件时抛出异常
    @Override
    public View viewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_ji_jiu, container, false);
        // Each lookup first stores its id in missingId. The thrown message therefore names the
        // first absent view, checked in the order iv_head, iv_search_icon, ll_search,
        // recycler_view, tv_title_bar.
        int missingId = R.id.iv_head;
        ImageView firstImageView = view.findViewById(R.id.iv_head);
        if (firstImageView != null) {
            missingId = R.id.iv_search_icon;
            ImageView secondImageView = view.findViewById(R.id.iv_search_icon);
            if (secondImageView != null) {
                missingId = R.id.ll_search;
                LinearLayout layout = view.findViewById(R.id.ll_search);
                if (layout != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.tv_title_bar;
                        TextView textView = view.findViewById(R.id.tv_title_bar);
                        if (textView != null) {
                            // This cast succeeds only when the layout root is a LinearLayout.
                            LinearLayout rootView = (LinearLayout) view;
                            binding = new FragmentJiJiuBinding(rootView, firstImageView, secondImageView, layout, recyclerView, textView);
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void release() {
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is destroyed. viewBinding must rebind them
        // before setListeners or loadData runs again.
        binding = null;
    }
}
