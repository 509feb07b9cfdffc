/*
 * Turns a mostly horizontal drag over a row into scrolling of that row's content, clamped between
 * zero and the last child's width, then snaps the row open or shut on release.
 * onInterceptTouchEvent records the row, the touch point and the starting scroll on each down and
 * sets sliding; onTouchEvent takes over the gesture only while sliding is set.
 */
package com.milavik.qbk.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows slide left under the finger to show the button at their right end
 * (the row's last child, laid out beyond its width); a touch on another row closes the open one.
 */
public class SlideRecyclerView extends RecyclerView {

    private final int touchSlop;
    private View row;
    private float downX, downY;
    /**
     * The row's scrollX at the down, so dragging a row that is already open continues from its
     * open offset.
     */
    private int startScroll;
    private boolean sliding;

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Slides the open row back. */
    public void closeMenu() {
        if (row != null) {
            row.scrollTo(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            if (touched != row) {
                closeMenu();
            }
            row = touched;
            downX = e.getX();
            downY = e.getY();
            startScroll = row == null ? 0 : row.getScrollX();
            sliding = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && row instanceof ViewGroup) {
            float dx = Math.abs(e.getX() - downX);
            // A slide needs more horizontal travel than both the slop and the vertical travel:
            // with slop 16, 20 px across and 5 down slides, but 20 across and 30 down does not.
            if (dx > touchSlop && dx > Math.abs(e.getY() - downY)) {
                sliding = true;
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding) {
            return super.onTouchEvent(e);
        }
        ViewGroup group = (ViewGroup) row;
        int menu = group.getChildAt(group.getChildCount() - 1).getWidth();
        // Leftward travel adds to the start offset: with a 200 px menu and a closed row, a finger
        // moving from 300 to 180 gives 120, while an open row dragged 250 px right clamps to 0.
        int x = Math.max(0, Math.min(menu, startScroll + (int) (downX - e.getX())));
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                row.scrollTo(x, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An offset of 120 is more than half of 200, so the row opens fully; 80 would shut
                // it.
                row.scrollTo(x > menu / 2 ? menu : 0, 0);
                sliding = false;
                break;
        }
        return true;
    }
}
