/*
 * Supports nested scrolling around one scrollable view. It checks whether that view can still
 * scroll up or down, with each direction switchable. It finds the scrollable descendant under a
 * touch point and shifts the header, footer or parent by a translation. It also replays an
 * animated offset onto the view as scrolling. prepareScroll must run before the animation starts,
 * because it seeds lastOffset and returns this object as the update listener. onAnimationUpdate
 * then scrolls by the change between successive animated values.
 */
package app.ui.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import content.ScrollContent;

import callback.ScrollCallback;

import boundary.EdgeChecker;

import views.ViewHelper;

public class ScrollBehaviorHelper implements ScrollContent, ScrollCallback, ValueAnimator.AnimatorUpdateListener {
    /**
     * scrollView, parentView and target all start as the view given to the constructor.
     */
    public View scrollView;
    public View parentView;
    public View topView, bottomView;
    /**
     * Last animated value applied, so each frame scrolls only by the change since the previous
     * frame.
     */
    public int lastOffset=0;
    public boolean bottomEnabled = true, topEnabled = true;
    public View target;
    public EdgeChecker edgeChecker;

    public ScrollBehaviorHelper(@NonNull View nestedScrollingChild) {
        this.edgeChecker = new EdgeChecker();
       this.scrollView = nestedScrollingChild;
       this.parentView = nestedScrollingChild;
       this.target = nestedScrollingChild;
    }

    /**
     * The direction flag short-circuits the check: when topEnabled is false this reports false
     * without asking the edge checker.
     */
    public boolean canScrollUp() {
        return topEnabled && edgeChecker.canScrollUp(target);
    }

    public boolean canScrollDown() {
        return bottomEnabled && edgeChecker.canScrollDown(target);
    }

    /**
     * Scans children from the last one, the topmost in drawing order, and follows only the first
     * child containing the point. It returns that child if it is scrollable and not a ViewPager,
     * otherwise whatever the search inside it finds. bottomView is the fallback when no child
     * contains the point.
     */
    public View findTouchTarget(View parent, PointF touchPointInParent, View bottomView) {
        if (parent instanceof ViewGroup) {
            //优先递归寻找childView(子孙控件)
            int childCount = ((ViewGroup) parent).getChildCount();
            PointF childPointInParent = new PointF();
            for (; childCount > 0; ) {
                View child = ((ViewGroup) parent).getChildAt(--childCount);
                if (ViewHelper.isTouchPointInView(((ViewGroup) parent), child, touchPointInParent.x, touchPointInParent.y, childPointInParent)) {
                    if (!(child instanceof ViewPager) && ViewHelper.isScrollableView(child)) {
                        return child;
                    }
                    //ViewPager或其它视图，继续在其子孙控件中寻找
                    touchPointInParent.offset(childPointInParent.x, childPointInParent.y);
                    View target = findTouchTarget(child, touchPointInParent, bottomView);
                    touchPointInParent.offset(-childPointInParent.x, -childPointInParent.y);
                    // Returning here means a lower sibling overlapping the same point is never
                    // examined.
                    return target;
                }
            }
        }
        return bottomView;
    }

    ///内部调用      如果有底部或者顶部布局就让它跟进上下滑
    public void translateViews(int translation, int topViewId, int bottomViewId) {
        boolean absorbed = false;
        if (topViewId != -1) {
            View topView = parentView.findViewById(topViewId);
            if (topView != null) {
                if (translation > 0) {
                    //如果translaion大于0，说明需要把顶部view显示出来
                    topView.setTranslationY(translation);
                    absorbed = true;
                } else {
                    //如果顶部view是显示状态，需要设置回未显示状态
                    if (topView.getTranslationY() > 0) {
                        topView.setTranslationY(0);
                    }
                }
            }
        }
        if (bottomViewId != -1) {
            View bottomView = parentView.findViewById(bottomViewId);
            if (bottomView != null) {
                if (translation < 0) {
                    //如果translaion小于0，说明需要把底部view显示出来
                    bottomView.setTranslationY(translation);
                    absorbed = true;
                } else {
                    //如果底部view是显示状态，需要设置回未显示状态
                    if (bottomView.getTranslationY() < 0) {
                        bottomView.setTranslationY(0);
                    }
                }
            }
        }
        //如果顶部或底部view处理了平移，parentView就不平移
        if (!absorbed) {
            parentView.setTranslationY(translation);
        } else {
            //如果有消耗过，那么parentView就要回到0的位置
            parentView.setTranslationY(0);
        }
        //这里影响顶部view显示的效果
        if (topView != null) {
            topView.setTranslationY(Math.max(0, translation));
        }
        if (bottomView != null) {
            bottomView.setTranslationY(Math.min(0, translation));
        }
    }

    /**
     * Gives back this object only for a nonzero offset the view can still follow: negative needs
     * canScrollVertically(1), positive needs canScrollVertically(-1). Otherwise it gives null.
     * lastOffset is seeded with translationY, so the first frame's delta is measured from it.
     */
    public ValueAnimator.AnimatorUpdateListener prepareScroll(int translationY) {
        if (scrollView != null && translationY != 0) {
            if ((translationY < 0 && scrollView.canScrollVertically(1)) || (translationY > 0 && scrollView.canScrollVertically(-1))) {
                lastOffset = translationY;
                return this;
            }
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int currentValue = (int) animation.getAnimatedValue();
        try {
            // The delta is scaled by the view's vertical scale and truncated to int. For example,
            // lastOffset -100, current -60 and scaleY 1 scroll by 40.
            float deltaY = (currentValue - lastOffset) * scrollView.getScaleY();
            //兼容listView的快速滚动
            if (scrollView instanceof AbsListView) {
                ((AbsListView) scrollView).scrollListBy((int) deltaY);
            } else {
                scrollView.scrollBy(0, (int) deltaY);
            }
        } catch (Throwable ignore) {
            // Failures while scrolling are printed and swallowed, so the animation keeps running.
            ignore.printStackTrace();
        }
        // Updated even when scrolling threw, so the next frame does not apply this delta again.
        lastOffset = currentValue;
    }
}
