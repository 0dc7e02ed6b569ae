/*
 * Binding for the cash_fragment layout. It exposes the layout's views as final fields and holds
 * the layout variables that a concrete subclass pushes into those views. It also supplies static
 * factories that inflate or attach that layout. The subclass locates the views in the inflated
 * tree, passes them to the constructor, and implements each abstract setter. The getters here only
 * read back the stored fields. Two of the fields are themselves bindings of an included layout,
 * and the constructor links both to this binding so their updates are driven from here.
 */
package com.obvadex.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvadex.cash.R;
import com.obvadex.cash.bean.CashInfoBean;
import com.obvadex.cash.bean.CashItemBean;
import com.obvadex.cash.bean.CashItemDataBean;
import com.obvadex.cash.viewmodel.CashViewModel;
import com.obvadex.cash.widget.GuideHandView;
import com.obvadex.integral.app.widget.IntegralItemView;

/**
 * Declared abstract so that the variable setters can be implemented by a subclass that tracks
 * which variables changed. Callers obtain instances through the static inflate and bind methods
 * below.
 */
@SuppressWarnings("unchecked")
public abstract class CashFragmentBinding extends ViewDataBinding {
  /**
   * Nested binding for one copy of the included layout. redLayout below is a second binding of the
   * same type, and the two differ only in the variables the subclass feeds each one.
   */
  @NonNull
  public final CashWithDrawLlBinding baoLayout;

  @NonNull
  public final ImageView cashPersonBgIv;

  @NonNull
  public final RelativeLayout cashTopVew;

  @NonNull
  public final TextView cashWithDrawTv;

  @NonNull
  public final ConstraintLayout clVideoIntegral;

  @NonNull
  public final GuideHandView imageHandImg;

  @NonNull
  public final IntegralItemView integralAppView;

  @NonNull
  public final CashWithDrawLlBinding redLayout;

  @NonNull
  public final ImageView rlVideoAppLogo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvGoVideoTaste;

  @NonNull
  public final TextView tvTasteVideoCompleteTitle;

  @NonNull
  public final TextView tvVideoTasteTitle;

  /**
   * These are the layout variables. The subclass setters write these fields and the getters below
   * return them unchanged, so each getter reports the last value set, or null before any set.
   */
  @Bindable
  public CashInfoBean mCashInfoBean;

  @Bindable
  public CashItemBean mItemBeanRed;

  @Bindable
  public Double mInstalTotalMoney;

  @Bindable
  public CashViewModel mVm;

  @Bindable
  public CashItemDataBean mItemBeanDataBao;

  @Bindable
  public CashItemBean mItemBeanBao;

  @Bindable
  public CashItemDataBean mItemBeanDataRed;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable slots the subclass will register objects in.
   */
  public CashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CashWithDrawLlBinding baoLayout, ImageView cashPersonBgIv, RelativeLayout cashTopVew,
      TextView cashWithDrawTv, ConstraintLayout clVideoIntegral, GuideHandView imageHandImg,
      IntegralItemView integralAppView, CashWithDrawLlBinding redLayout, ImageView rlVideoAppLogo,
      NestedScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout, TextView tvGoVideoTaste,
      TextView tvTasteVideoCompleteTitle, TextView tvVideoTasteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baoLayout = baoLayout;
    // Marks the included binding as contained by this one, so it is refreshed as part of this
    // binding's pass rather than on its own. redLayout gets the same treatment below.
    setContainedBinding(this.baoLayout);
    this.cashPersonBgIv = cashPersonBgIv;
    this.cashTopVew = cashTopVew;
    this.cashWithDrawTv = cashWithDrawTv;
    this.clVideoIntegral = clVideoIntegral;
    this.imageHandImg = imageHandImg;
    this.integralAppView = integralAppView;
    this.redLayout = redLayout;
    setContainedBinding(this.redLayout);
    this.rlVideoAppLogo = rlVideoAppLogo;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvGoVideoTaste = tvGoVideoTaste;
    this.tvTasteVideoCompleteTitle = tvTasteVideoCompleteTitle;
    this.tvVideoTasteTitle = tvVideoTasteTitle;
  }

  /**
   * An implementation must store the value in mCashInfoBean, because getCashInfoBean reads only
   * that field. The same holds for each abstract setter and its matching getter.
   */
  public abstract void setCashInfoBean(@Nullable CashInfoBean cashInfoBean);

  @Nullable
  public CashInfoBean getCashInfoBean() {
    return mCashInfoBean;
  }

  public abstract void setItemBeanRed(@Nullable CashItemBean itemBeanRed);

  @Nullable
  public CashItemBean getItemBeanRed() {
    return mItemBeanRed;
  }

  public abstract void setInstalTotalMoney(@Nullable Double instalTotalMoney);

  @Nullable
  public Double getInstalTotalMoney() {
    return mInstalTotalMoney;
  }

  public abstract void setVm(@Nullable CashViewModel vm);

  @Nullable
  public CashViewModel getVm() {
    return mVm;
  }

  public abstract void setItemBeanDataBao(@Nullable CashItemDataBean itemBeanDataBao);

  @Nullable
  public CashItemDataBean getItemBeanDataBao() {
    return mItemBeanDataBao;
  }

  public abstract void setItemBeanBao(@Nullable CashItemBean itemBeanBao);

  @Nullable
  public CashItemBean getItemBeanBao() {
    return mItemBeanBao;
  }

  public abstract void setItemBeanDataRed(@Nullable CashItemDataBean itemBeanDataRed);

  @Nullable
  public CashItemDataBean getItemBeanDataRed() {
    return mItemBeanDataRed;
  }

  /**
   * Uses the default binding component. Like every inflate overload here, it ends in
   * inflateInternal with R.layout.cash_fragment.
   */
  @NonNull
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not attached to
   * any container.
   */
  @NonNull
  @Deprecated
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CashFragmentBinding)ViewDataBinding.<CashFragmentBinding>inflateInternal(inflater, R.layout.cash_fragment, null, false, component);
  }

  /**
   * When attachToRoot is true the layout is added to root. With a null root it is inflated
   * detached, whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CashFragmentBinding)ViewDataBinding.<CashFragmentBinding>inflateInternal(inflater, R.layout.cash_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from cash_fragment instead of inflating a new one. The
   * view is expected to be that layout's root.
   */
  public static CashFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CashFragmentBinding)bind(component, view, R.layout.cash_fragment);
  }
}
