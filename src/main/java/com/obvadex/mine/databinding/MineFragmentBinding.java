/*
 * Base binding for the mine tab fragment's layout, with final references to its 25 views and three
 * bindable variables: a MineViewModel as the listener, a QueryBean with the balances, and a
 * UserInfoBean. The setters are abstract and the getters only return the last stored field, so
 * storing these values is left to a subclass. The inflate and bind methods resolve mine_fragment
 * through ViewDataBinding, and the shorter overloads use DataBindingUtil's default component.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.views.CircleImageView;
import com.obvadex.mine.R;
import com.obvadex.mine.bean.QueryBean;
import com.obvadex.mine.viewModel.MineViewModel;

public abstract class MineFragmentBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor and never changes, so a reference taken from
   * these fields stays valid for the whole life of the binding.
   */
  @NonNull
  public final TextView acceptInfoHint;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final Button btnYaoqingcode;

  @NonNull
  public final RelativeLayout goldMineView;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView invTv;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llGlodCount;

  @NonNull
  public final RelativeLayout myAdContainer;

  @NonNull
  public final RelativeLayout rlCenterInfo;

  @NonNull
  public final RelativeLayout rlGlodCount;

  @NonNull
  public final RelativeLayout rlGlodCountMoney;

  @NonNull
  public final RelativeLayout rlGlodCountMoneyA;

  @NonNull
  public final RelativeLayout rlHelpLayout;

  @NonNull
  public final RelativeLayout rlUserContent;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TextView tvApplyMoney;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvGlodCount;

  @NonNull
  public final TextView tvGlodCountMoney;

  @NonNull
  public final TextView tvGlodText;

  @NonNull
  public final TextView tvGlodTextMoney;

  @NonNull
  public final TextView tvHelpHint;

  @NonNull
  public final TextView tvUserinfoName;

  @NonNull
  public final TextView tvUserinfoYaoqingCode;

  /**
   * Set through setListener; it is null until then, and getListener returns that null.
   */
  @Bindable
  protected MineViewModel mListener;

  /**
   * The QueryBean getters fall back to 0 for a missing currency, so a QueryBean with no goldBean
   * reports getCurrentScore() as 0 instead of failing.
   */
  @Bindable
  protected QueryBean mQuery;

  /**
   * Holds the UserInfoBean given to setUser; it is null before the first call.
   */
  @Bindable
  protected UserInfoBean mUser;

  /**
   * Takes twenty-five views in field order; a subclass resolves each one from the layout and
   * passes them here along with the observed-field count.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptInfoHint,
      TextView btnCopy,
      Button btnYaoqingcode,
      RelativeLayout goldMineView,
      TextView helpTv,
      TextView invTv,
      CircleImageView ivUserLogo,
      LinearLayout llGlodCount,
      RelativeLayout myAdContainer,
      RelativeLayout rlCenterInfo,
      RelativeLayout rlGlodCount,
      RelativeLayout rlGlodCountMoney,
      RelativeLayout rlGlodCountMoneyA,
      RelativeLayout rlHelpLayout,
      RelativeLayout rlUserContent,
      TextView settingTv,
      TextView tvApplyMoney,
      TextView tvCash,
      TextView tvGlodCount,
      TextView tvGlodCountMoney,
      TextView tvGlodText,
      TextView tvGlodTextMoney,
      TextView tvHelpHint,
      TextView tvUserinfoName,
      TextView tvUserinfoYaoqingCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptInfoHint = acceptInfoHint;
    this.btnCopy = btnCopy;
    this.btnYaoqingcode = btnYaoqingcode;
    this.goldMineView = goldMineView;
    this.helpTv = helpTv;
    this.invTv = invTv;
    this.ivUserLogo = ivUserLogo;
    this.llGlodCount = llGlodCount;
    this.myAdContainer = myAdContainer;
    this.rlCenterInfo = rlCenterInfo;
    this.rlGlodCount = rlGlodCount;
    this.rlGlodCountMoney = rlGlodCountMoney;
    this.rlGlodCountMoneyA = rlGlodCountMoneyA;
    this.rlHelpLayout = rlHelpLayout;
    this.rlUserContent = rlUserContent;
    this.settingTv = settingTv;
    this.tvApplyMoney = tvApplyMoney;
    this.tvCash = tvCash;
    this.tvGlodCount = tvGlodCount;
    this.tvGlodCountMoney = tvGlodCountMoney;
    this.tvGlodText = tvGlodText;
    this.tvGlodTextMoney = tvGlodTextMoney;
    this.tvHelpHint = tvHelpHint;
    this.tvUserinfoName = tvUserinfoName;
    this.tvUserinfoYaoqingCode = tvUserinfoYaoqingCode;
  }

  /**
   * Abstract, so storing the value into mListener is left to a subclass; getListener reflects a
   * call only after that subclass has saved it.
   */
  public abstract void setListener(@Nullable MineViewModel listener);

  @Nullable
  public MineViewModel getListener() {
    return mListener;
  }

  /**
   * Accepts null, as the annotation states; getQuery returns whatever ends up stored in mQuery.
   */
  public abstract void setQuery(@Nullable QueryBean query);

  @Nullable
  public QueryBean getQuery() {
    return mQuery;
  }

  /**
   * Same contract as setQuery, for the UserInfoBean held in mUser.
   */
  public abstract void setUser(@Nullable UserInfoBean user);

  @Nullable
  public UserInfoBean getUser() {
    return mUser;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies the layout params; with
    // true, the view is also added to it.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches getRoot() wherever it needs it.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree that was inflated from mine_fragment and returns its binding cast to
    // this type.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
