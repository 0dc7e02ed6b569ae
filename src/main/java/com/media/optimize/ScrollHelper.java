/*
 * Static helpers for a refresh layout decide whether a view scrolls, measure a child, fling it and
 * convert dp to pixels. The two recursive checks walk from a target down to the topmost visible
 * child under a touch point, moving the point into each child's coordinates and restoring it
 * afterwards, to tell whether content is at its top or bottom. A ScrollHelper instance is an
 * Interpolator whose curve is picked by mode.
 */
package com.media.optimize;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.kernel.R;

public class ScrollHelper
    implements Interpolator {

  public static int scrollMode;
  /**
   * Read once from the system resources when the class loads; dp2px uses it.
   */
  public static float density = Resources.getSystem().getDisplayMetrics().density;

  /**
   * Normalises easeSpline so that the scaled curve reaches 1 at input 1; splineOffset then works
   * out to about zero.
   */
  public static final float splineScale = 1f /  easeSpline(1.0f);
  public static final float splineOffset = 1.0f - splineScale *  easeSpline(1.0f);

  public int mode;


  /**
   * Mode 1 selects a quadratic ease-out; any other value selects the scaled spline.
   */
  public ScrollHelper(int mode) {
    this.mode = mode;
  }

  public static void scrollAbsListBy(@NonNull AbsListView list, int diffY) {
    list.scrollListBy(diffY);
  }

  public static boolean isScrollableView(View view) {
    return view instanceof AbsListView  ||
        view instanceof ScrollView ||
        view instanceof ScrollingView ||
        view instanceof WebView ||
        view instanceof NestedScrollingChild;
  }

  public static int measureHeight(View item) {
    ViewGroup.LayoutParams lp = item.getLayoutParams();
    // A view without layout params is measured as match_parent wide and wrap_content tall.
    if (lp == null)  lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The parent spec 0 is UNSPECIFIED with size 0; a positive lp.width still gives an EXACTLY
    // spec of that width.
    int childSpecWidth = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
    // Only a positive height is measured exactly; 0 or the negative MATCH_PARENT and WRAP_CONTENT
    // constants are measured unbounded, giving the natural height.
    int childSpecHeight =lp.height > 0
        ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    item.measure(childSpecWidth, childSpecHeight);
    return item.getMeasuredHeight();
  }

  @Override
  public float getInterpolation(float input) {
    // Computes 1-(1-t)^2; for example, t=0.5 gives 0.75.
    if (mode == 1) {
      input = 1f - input;
      return 1f - input * input;
    }
    final float result = splineScale *  easeSpline(input);
    // The offset is added only to positive results, so input 0 gives exactly 0.
    if (result > 0) {
      return result +splineOffset;
    }
    return result;
  }


  public static boolean isScrollableParent(View target) {
    return isScrollableView(target) || target instanceof ViewPager || target instanceof NestedScrollingParent;
  }

  // 分段指数曲线，用于粘性滑动插值
  public static float easeSpline(float input) {
    // Input is scaled by 8 and the first eighth uses x-(1-e^-x); for example, input 0.0625 gives
    // x=0.5 and about 0.1065.
    input *= 8; if (input < 1) { return input - (1 - (float) Math.exp(-input)); }
    return StringUtils.scaleAndShift(1.0f, (float) Math.exp(1 - input), 0.63212055f, 0.36787945f);
  }

  /**
   * 根据View类型触发其 fling()
   */
  public static void flingView(View target, int velocity) {
    // Only these five types are flung; any other view is ignored.
    if (target instanceof ScrollView) {
      ((ScrollView) target).fling(velocity);
    } else if (target instanceof AbsListView) {
      ((AbsListView) target).fling(velocity);
    } else if (target instanceof WebView) {
      ((WebView) target).flingScroll(0, velocity);
    } else if (target instanceof NestedScrollView) {
      ((NestedScrollView) target).fling(velocity);
    } else if (target instanceof RecyclerView) {
      ((RecyclerView) target).fling(0, velocity);
    }
  }

  /**
   * 内容是否向上滚动到底
   * @param target 目标View
   * @param point  触摸点坐标
   */
  public static boolean canScrollUpRecursive(@NonNull View target, PointF point) {

    //检查自己能不滚动
    boolean canScroll = target.canScrollVertically(-1) && target.getVisibility() == View.VISIBLE;
    // If the target itself can still scroll up and is visible, the content is not at its top.
    if (canScroll) return false;

    //获取自己是ViewGroup
    if (target instanceof ViewGroup && point != null) {
      ViewGroup parent = (ViewGroup) target;
      //获取Child数量，
      int childCount = parent.getChildCount();
      if (childCount > 0) {
        PointF pointF = new PointF();
        //遍历所有Child判断是否TouchView，并且不等于固定视图
        for (int i = childCount; i > 0; i--) {
          View child = parent.getChildAt(i -1);
          if (isPointInChild(parent, child,  point.x,  point.y,  pointF)) {
            Object tag = child.getTag(R.id.srl_tag);
            // A hit on a child tagged fixed or fixed-bottom means the content is not at its top.
            if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
              return false;
            }
            // Shifts the point into the child's coordinates for the recursion and undoes the
            // shift, so the caller's point comes back unchanged.
            point.offset(pointF.x, pointF.y);
            boolean result = canScrollUpRecursive(child, point);
            point.offset(-pointF.x, -pointF.y);
            return result;
          }
        }
      }
    }
    // True when the target is not a ViewGroup, the point is null, or no child is hit.
    return true;
  }


  /**
   * 内容是否向下滚动到底
   * @param target     目标View
   * @param point      触摸点坐标
   * @param allowScale 为 false 时还要求目标能向上滚动
   */
  public static boolean canScrollDownRecursive(@NonNull View target, PointF point, boolean allowScale) {

    //检查自己能不滚动
    boolean canScroll = target.canScrollVertically(1) && target.getVisibility() == View.VISIBLE;
    if (canScroll) return false;

    // Unlike the upward check, this does not descend into views that are already scrollable.
    if (target instanceof ViewGroup && point != null && !isScrollableView(target)) {
      ViewGroup parent = (ViewGroup) target;
      //获取Child数量，
      int childCount = parent.getChildCount();
      if (childCount > 0) {
        PointF pointF = new PointF();
        //遍历所有Child判断是否TouchView，并且不等于固定视图
        for (int i = childCount; i > 0; i--) {
          View child = parent.getChildAt(i -1);
          if (isPointInChild(parent, child, point.x, point.y, pointF)) {
            Object tag = child.getTag(R.id.srl_tag);
            if ("fixed".equals(tag) || "fixed-top".equals(tag)) {
              return false;
            }
            point.offset(pointF.x, pointF.y);
            boolean result = canScrollDownRecursive(child, point,allowScale);
            point.offset(-pointF.x, -pointF.y);
            return result;
          }
        }
      }
    }
    boolean result = true;
    // With allowScale false, a target that cannot scroll down counts as at its bottom only if it
    // can scroll up.
    if (!allowScale) result = target.canScrollVertically(-1);
    return result;
  }

  public static boolean isPointInChild(@NonNull View target, @NonNull View child, float x, float y, PointF point) {
    //检查可见性
    if (child.getVisibility() != View.VISIBLE) return false;

    float[] points = new float[2]; points[0] = x; points[1] = y;
    // Converts the point to the child's local space; for example, x=100, scrollX=0 and left=40
    // give 60.
    points[0] += target.getScrollX() - child.getLeft();
    points[1] += target.getScrollY() - child.getTop();
    //检查是否点中
    boolean isHit = points[0] >= 0 && points[1] >= 0 && points[0] < (child.getWidth()) && points[1] < (child.getHeight());
    // Stores the offset from parent to child space, such as -40 above, which callers add to the
    // point.
    if (isHit && point != null) point.set(points[0] - x, points[1] - y);
    return isHit;
  }


  public static int dp2px(float dp) {
    // Rounds half up for non-negative values; for example, 10dp at density 2.75 gives 27.5+0.5, so
    // 28.
    return (int)(dp * density + 0.5f);
  }

}
