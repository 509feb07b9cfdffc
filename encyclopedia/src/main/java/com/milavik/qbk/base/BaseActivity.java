package com.milavik.qbk.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.common.base.util.ActivityUtils;
import app.main.core.presenter.BasePresenter;

/**
 * The encyclopedia's base screen. onCreate takes the presenter, then runs the screen's hooks in
 * this order: make and set the view, the toolbar, the status bar, read the input, fill the view,
 * set the listeners. The screens override these hooks under one of three sets of names (e.g.
 * initView, bindViews or bindLayout); each set is called at its step, the others do nothing.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter == null) {
            presenter = getPresenter();
        }
        initView();
        bindViews();
        bindLayout();
        initToolbar();
        setStatusBar();
        initStatusBar();
        initIntentData();
        loadIntentData();
        loadHotWords();
        initData();
        initContent();
        initViews();
        initListener();
        setClickListeners();
        initListeners();
    }

    public P createPresenter() {
        return null;
    }

    public P getPresenter() {
        return null;
    }

    public void initView() {
    }

    public void bindViews() {
    }

    public void bindLayout() {
    }

    public void initToolbar() {
    }

    public void setStatusBar() {
    }

    public void initStatusBar() {
    }

    public void initIntentData() {
    }

    public void loadIntentData() {
    }

    public void loadHotWords() {
    }

    public void initData() {
    }

    public void initContent() {
    }

    public void initViews() {
    }

    public void initListener() {
    }

    public void setClickListeners() {
    }

    public void initListeners() {
    }

    /** {@code count} distinct random indexes below {@code bound}. */
    public int[] getRandomIndexes(int count, int bound) {
        return ActivityUtils.randomIndexes(count, bound);
    }
}
