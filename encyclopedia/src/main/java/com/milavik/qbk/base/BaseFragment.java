package com.milavik.qbk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.common.base.util.ActivityUtils;
import app.main.core.presenter.BasePresenter;

/**
 * The encyclopedia's base tab page: viewBinding makes the view; once it exists, loadFromDatabase,
 * loadData and setListeners run in that order; release runs when the page is destroyed.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected P presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = getPresenter();
        return viewBinding(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadFromDatabase();
        loadData();
        setListeners();
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    public abstract View viewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract P getPresenter();

    public void loadFromDatabase() {
    }

    public abstract void loadData();

    public abstract void setListeners();

    public void release() {
    }

    /** {@code count} distinct random indexes below {@code bound}. */
    public int[] randomIndexes(int count, int bound) {
        return ActivityUtils.randomIndexes(count, bound);
    }
}
