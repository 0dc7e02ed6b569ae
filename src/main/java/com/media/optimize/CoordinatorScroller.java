/*
 * Couples a scrolling content view to a coordinated pull layout. It reports whether the content
 * may stretch at each end, using the leading and trailing flags and the scroll checker. It drives
 * fling-style scrolling from a ValueAnimator, finds the deepest view under a touch point, and
 * spreads a vertical translation over the root, fixed and following header and footer views.
 * startAnimation must set the scrollOffset baseline before the animator starts calling
 * onAnimationUpdate.
 */
package com.media.optimize;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

public class CoordinatorScroller implements ScrollStateListener, CoordinatorLayoutListener, ValueAnimator.AnimatorUpdateListener {
    public View targetView;//目标视图
    public View scrollableView;//检查是否可以滚动的视图对象
    public View rootView;//作为平移的根视图
    public View headerView;//固定头部
    public View footerView;//固定尾部
    public int scrollOffset = 0;//滚动计量(用于计算滚动事件差值)
    public boolean enableLeading = true;//是否允许首部拉伸
    public boolean enableTrailing = true;//是否允许尾部拉伸
    public ViewMatcher scrollChecker = new ViewMatcher();//滚动边界检查

    /**
     * The target, scrollable and root views all start as the same view; callers can replace them
     * later through the public fields.
     */
    public CoordinatorScroller(@NonNull View targetView) {
        this.targetView = targetView;
        this.rootView = targetView;
        this.scrollableView = targetView;
    }


    @Override
    public void onCoordinatorUpdate(boolean enableLeading, boolean enableTrailing) {
        this.enableLeading = enableLeading;
        this.enableTrailing = enableTrailing;
    }

    /**
     * Backward stretching needs both the leading flag and the checker's bounds test on
     * scrollableView; a disabled flag skips the check.
     */
    public boolean canScrollBackward() {
        return enableLeading && this.scrollChecker.matchesBounds(scrollableView);
    }

    /**
     * Returns null when there is no velocity or when the target is already at the edge in that
     * direction. A negative velocity needs room to scroll down (canScrollVertically(1)), and a
     * positive one needs room to scroll up. Otherwise the velocity becomes the baseline for the
     * first update, and this object is returned as the animator listener.
     */
    public ValueAnimator.AnimatorUpdateListener startAnimation(int velocityY) {
        if (targetView == null || velocityY == 0 || (velocityY < 0 && !targetView.canScrollVertically(1)) || (velocityY > 0 && !targetView.canScrollVertically(-1))) {
            return null;
        }
        scrollOffset = velocityY;
        return this;
    }

    public boolean canScrollForward() {
        return enableTrailing && scrollChecker.matches(scrollableView);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Scrolls by the change since the previous frame, scaled by the view's scaleY. For
        // example, with scrollOffset 100, an animated value of 120 and scaleY 1, the view scrolls
        // by 20.
        int offset = (int) animation.getAnimatedValue();
        try {
            float scaleY = targetView.getScaleY();
            float moving = (offset - scrollOffset) * scaleY;
            // AbsListView goes through the helper, while other views use plain scrollBy.
            if (targetView instanceof AbsListView) {
                AbsListView listView = (AbsListView) targetView;
                ScrollHelper.scrollAbsListBy(listView, (int) moving);
            } else {
                targetView.scrollBy(0, (int) moving);
            }
        } catch (Throwable e) {
            // Errors are printed and swallowed so that the animation keeps running.
            e.printStackTrace();
        }
        // The baseline advances even when the scroll threw, so the next frame does not replay this
        // delta.
        scrollOffset = offset;
    }

    /**
     * Searches children from the last index down, so the topmost drawn child that contains the
     * point wins. The search goes into ViewPagers and into containers that do not scroll; the
     * first scrollable child hit is returned as it is. If no child is hit, or the view is not a
     * group or the point is null, the result is defaultTarget.
     */
    public View findTouchedChild(View view, PointF touchPoint, View defaultTarget) {
        if (view instanceof ViewGroup && touchPoint != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF newPoint = new PointF();
            for (int i = childCount; i > 0; i--) {
                View child = viewGroup.getChildAt(i - 1);
                //从最上层的子视图开始查找包含触点的视图
                if (ScrollHelper.isPointInChild(viewGroup, child, touchPoint.x, touchPoint.y, newPoint)) {
                    //ViewPager或非滚动容器时，继续从子视图中去找
                    if (child instanceof ViewPager || !ScrollHelper.isScrollableParent(child)) {
                        // The point is shifted into the child's coordinates for the recursive
                        // search and shifted back afterwards, so the caller's PointF comes back
                        // unchanged.
                        touchPoint.offset(newPoint.x, newPoint.y);
                        child = findTouchedChild(child, touchPoint, defaultTarget);
                        touchPoint.offset(-newPoint.x, -newPoint.y);
                    }
                    return child;
                }
            }
        }
        return defaultTarget;
    }

    /**
     * A fixed header takes a positive translation and a fixed footer takes a negative one, each
     * found by id inside rootView; an id of -1 skips that lookup. A fixed view that is no longer
     * in its direction is reset to 0.
     */
    public void applyTranslation(int translationY, int headerId, int footerId) {
        //处理固定头
        boolean hasFixed = false;
        if (headerId != -1) {
            View fixedHeader = rootView.findViewById(headerId);
            if (fixedHeader != null) {
                if (translationY > 0) {
                    fixedHeader.setTranslationY(translationY);
                    hasFixed = true;
                } else if (fixedHeader.getTranslationY() > 0) {
                    fixedHeader.setTranslationY(0);
                }
            }
        }
        //处理固定尾部
        if (footerId != -1) {
            View fixedFooter = rootView.findViewById(footerId);
            if (fixedFooter != null) {
                if (translationY < 0) {
                    fixedFooter.setTranslationY(translationY);
                    hasFixed = true;
                } else if (fixedFooter.getTranslationY() < 0) {
                    fixedFooter.setTranslationY(0);
                }
            }
        }
        //写入目标容器
        if (!hasFixed) {
            rootView.setTranslationY(translationY);
        } else {
            rootView.setTranslationY(0);
        }
        //处理固定头尾部随动效果
        if (headerView != null) {
            // The following header only moves downward and the following footer only moves upward;
            // for example, a translation of -30 leaves the header at 0 and moves the footer to
            // -30.
            headerView.setTranslationY(Math.max(0, translationY));
        }
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, translationY));
        }
    }
}
