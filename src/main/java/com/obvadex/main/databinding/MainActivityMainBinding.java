/*
 * Gives typed access to the main_activity_main layout's views: a PageNavigationView, the
 * CoordinatorLayout and a ViewPager. Static bind and inflate methods pass the layout id to
 * ViewDataBinding and cast the binding it builds to this type. The constructor assigns the three
 * final fields once. Overloads without a component argument take DataBindingUtil's default
 * component and forward to the deprecated overload that receives one, so every entry point reaches
 * the same library call.
 */
package com.obvadex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvadex.main.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final PageNavigationView bottomView;

  @NonNull
  public final CoordinatorLayout clMainView;

  /**
   * ViewPager that the layout holds as a child of clMainView.
   */
  @NonNull
  public final ViewPager cvContentView;

  /**
   * Only records views a subclass has already found; _localFieldCount passes on to
   * ViewDataBinding.
   */
  public MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView bottomView, CoordinatorLayout clMainView, ViewPager cvContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.clMainView = clMainView;
    this.cvContentView = cvContentView;
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already holding this layout instead of inflating a new one.
    return (MainActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.main_activity_main);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached for the caller to place.
    return (MainActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root just for layout
    // parameters.
    return (MainActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }
}
