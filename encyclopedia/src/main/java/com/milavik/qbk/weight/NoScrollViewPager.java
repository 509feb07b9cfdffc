/*
 * A ViewPager that can ignore touch, so the user cannot drag between pages while code can still
 * change pages.
 */
package com.milavik.qbk.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping between pages can be switched off; setCurrentItem works either way.
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * True by default, so the pager behaves like a plain ViewPager until setScrollble(false) is
     * called.
     */
    private boolean scrollable = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When scrollable is false, && short-circuits before super runs, so ViewPager never sees
        // the event and false is returned.
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here means the pager never takes over touches meant for its pages, so
        // children still receive taps.
        return scrollable && super.onInterceptTouchEvent(ev);
    }
}
