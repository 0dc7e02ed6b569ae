/*
 * Abstract binding for the people-guide dialog layout. It holds final references to eleven views
 * of main_dialog_people_guide and one bindable Boolean, mIsAuth. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent(). setIsAuth is
 * abstract, so the concrete binding decides how a new value reaches the views, while getIsAuth
 * only reads the field.
 */
package com.obvadex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.main.R;

public abstract class MainDialogPeopleGuideBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgMainPeople;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llRefuseHint;

  @NonNull
  public final ScrollView scrollViewDeal;

  @NonNull
  public final TextView surePrivateTv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLookGuide;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRefuseHint;

  /**
   * Nullable value for the agreement tick; the concrete binding treats null the same as false when
   * it picks the checkbox icon.
   */
  @Bindable
  public Boolean mIsAuth;

  /**
   * Views arrive positionally and are stored in the same order. _localFieldCount goes straight to
   * ViewDataBinding; the concrete binding passes 0 because it watches no observable objects.
   */
  public MainDialogPeopleGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgMainPeople, LinearLayout llGuide,
      LinearLayout llRefuseHint, ScrollView scrollViewDeal, TextView surePrivateTv, TextView tvAgree,
      TextView tvDeal, TextView tvExit, TextView tvLookGuide, TextView tvRefuse,
      TextView tvRefuseHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMainPeople = imgMainPeople;
    this.llGuide = llGuide;
    this.llRefuseHint = llRefuseHint;
    this.scrollViewDeal = scrollViewDeal;
    this.surePrivateTv = surePrivateTv;
    this.tvAgree = tvAgree;
    this.tvDeal = tvDeal;
    this.tvExit = tvExit;
    this.tvLookGuide = tvLookGuide;
    this.tvRefuse = tvRefuse;
    this.tvRefuseHint = tvRefuseHint;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Assigning mIsAuth
   * directly skips the dirty flag, so the icon would not change until some other rebind runs.
   */
  public abstract void setIsAuth(@Nullable Boolean isAuth);

  @Nullable
  public Boolean getIsAuth() {
    return mIsAuth;
  }

  @NonNull
  public static MainDialogPeopleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDialogPeopleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component. With a non-null root
   * and attachToRoot false, the root only supplies layout parameters, as in LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static MainDialogPeopleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogPeopleGuideBinding>inflateInternal(inflater, R.layout.main_dialog_people_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no layout parameters from
   * a container.
   */
  @NonNull
  @Deprecated
  public static MainDialogPeopleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDialogPeopleGuideBinding>inflateInternal(inflater, R.layout.main_dialog_people_guide, null, false, component);
  }

  public static MainDialogPeopleGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated main_dialog_people_guide; the result of
   * ViewDataBinding.bind is cast to this type.
   */
  @Deprecated
  public static MainDialogPeopleGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainDialogPeopleGuideBinding)bind(component, view, R.layout.main_dialog_people_guide);
  }
}
