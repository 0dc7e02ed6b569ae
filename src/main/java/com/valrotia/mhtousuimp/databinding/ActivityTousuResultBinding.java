/*
 * Typed holder for activity_tousu_result: three image views, an info container, a title bar, and
 * one bindable variable holding the feedback entry being shown. Each static bind and inflate
 * overload resolves to ViewDataBinding's bind or inflateInternal with this layout id. The concrete
 * subclass implements setHistoryDto, which stores the entry and schedules a rebind.
 */
package com.valrotia.mhtousuimp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;
import com.valrotia.mhtousuimp.R;
import com.valrotia.mhtousuimp.dto.FeedBackHistoryDto;

public abstract class ActivityTousuResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final BaseTitleBar titleBar;

  /**
   * Written only through the subclass's setHistoryDto, and read by getHistoryDto and the
   * subclass's executeBindings; null is allowed.
   */
  @Bindable
  public FeedBackHistoryDto.FeedBackChildDto mHistoryDto;

  /**
   * The view arguments arrive in this order from the subclass, which passes 1 as the local field
   * count so it can observe the entry.
   */
  public ActivityTousuResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, LinearLayout llInfo, BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llInfo = llInfo;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the entry in mHistoryDto and request a rebind; null is a legal value.
   */
  public abstract void setHistoryDto(@Nullable FeedBackHistoryDto.FeedBackChildDto historyDto);

  @Nullable
  public FeedBackHistoryDto.FeedBackChildDto getHistoryDto() {
    return mHistoryDto;
  }

  /**
   * The view is expected to be the root of an already inflated activity_tousu_result layout.
   */
  public static ActivityTousuResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot have the same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityTousuResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTousuResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTousuResultBinding)bind(component, view, R.layout.activity_tousu_result);
  }

  @Deprecated
  @NonNull
  public static ActivityTousuResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTousuResultBinding)inflateInternal(inflater, R.layout.activity_tousu_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityTousuResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTousuResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTousuResultBinding)inflateInternal(inflater, R.layout.activity_tousu_result, null, false, component);
  }
}
