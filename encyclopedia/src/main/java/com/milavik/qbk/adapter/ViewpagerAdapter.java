/*
 * Supplies a ViewPager with pages taken by index from a caller-built list of fragments, so the
 * page count is the list's size.
 */
package com.milavik.qbk.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

//Viewpager适配器
public class ViewpagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

    public ViewpagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        // The list is kept by reference, not copied.
        fragments = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the same fragment instance each time a position is asked for.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
