/*
 * Gives typed access to the views and variables of the video_fragment layout. Its final fields
 * reach each child view with an id, plus the two included bullet-view bindings. The @Bindable
 * fields hold the variables that the layout expressions read. The concrete subclass implements the
 * abstract setters so that assigning a variable marks it for rebinding, while the getters here
 * only return the stored field. The static inflate and bind methods pass R.layout.video_fragment
 * to ViewDataBinding, which creates the matching implementation for that layout.
 */
package com.obvadex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvadex.common.views.CommonCircleProgressBar;
import com.obvadex.video.R;
import com.obvadex.video.bean.AnonymousBean;
import com.obvadex.video.bean.QueryBean;
import com.obvadex.video.viewmodel.VideoViewModel;
import com.obvadex.video.widgets.CashMoneyView;

@SuppressWarnings("ALL")
public abstract class VideoFragmentBinding extends ViewDataBinding {

  @Bindable
  public AnonymousBean mAnBean1;

  @Bindable
  public AnonymousBean mAnBean2;

  @Bindable
  public Boolean mCheckBarrage;

  @Bindable
  public QueryBean mQueryBean;

  @Bindable
  public String mRedNumbRound;

  @Bindable
  public VideoViewModel mVm;

  /**
   * Each included video_bullet_view is exposed as its own binding rather than a plain View, so
   * this binding can hand it a bean and a lifecycle owner.
   */
  @NonNull
  public final VideoBulletViewBinding bulletIncludeView1;

  @NonNull
  public final VideoBulletViewBinding bulletIncludeView2;

  @NonNull
  public final FrameLayout contentRedFrame;

  @NonNull
  public final FrameLayout contentYuanFrame;

  @NonNull
  public final ImageView danImg;

  @NonNull
  public final FrameLayout frameDrawVideo;

  @NonNull
  public final CashMoneyView homeGoldLv;

  @NonNull
  public final CommonCircleProgressBar homeProgress;

  @NonNull
  public final CashMoneyView homeYuanbaoView;

  @NonNull
  public final TextView redCountTv;

  @NonNull
  public final FrameLayout redFr;

  @NonNull
  public final ImageView redPacketImg;

  @NonNull
  public final TextView redRoundTv;

  @NonNull
  public final TextView timeBaoTv;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ImageView yuanbaoImg;

  public VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoBulletViewBinding bulletIncludeView1, VideoBulletViewBinding bulletIncludeView2,
      FrameLayout contentRedFrame, FrameLayout contentYuanFrame, ImageView danImg,
      FrameLayout frameDrawVideo, CashMoneyView homeGoldLv, CommonCircleProgressBar homeProgress,
      CashMoneyView homeYuanbaoView, TextView redCountTv, FrameLayout redFr,
      ImageView redPacketImg, TextView redRoundTv, TextView timeBaoTv, ViewPager2 viewPager2,
      ImageView yuanbaoImg) {
    // The subclass passes 5 as _localFieldCount, reserving one observable slot for each object it
    // may listen to for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletIncludeView1 = bulletIncludeView1;
    // Marks this binding as the container of the included one, so rebind requests from the child
    // are routed through this parent binding.
    setContainedBinding(this.bulletIncludeView1);
    this.bulletIncludeView2 = bulletIncludeView2;
    setContainedBinding(this.bulletIncludeView2);
    this.contentRedFrame = contentRedFrame;
    this.contentYuanFrame = contentYuanFrame;
    this.danImg = danImg;
    this.frameDrawVideo = frameDrawVideo;
    this.homeGoldLv = homeGoldLv;
    this.homeProgress = homeProgress;
    this.homeYuanbaoView = homeYuanbaoView;
    this.redCountTv = redCountTv;
    this.redFr = redFr;
    this.redPacketImg = redPacketImg;
    this.redRoundTv = redRoundTv;
    this.timeBaoTv = timeBaoTv;
    this.viewPager2 = viewPager2;
    this.yuanbaoImg = yuanbaoImg;
  }

  /**
   * Abstract because dirty-flag tracking and change notification live in the implementation class;
   * this base class only stores the result for getAnBean1.
   */
  public abstract void setAnBean1(@Nullable AnonymousBean anBean1);

  @Nullable
  public AnonymousBean getAnBean1() {
    return mAnBean1;
  }

  public abstract void setAnBean2(@Nullable AnonymousBean anBean2);

  @Nullable
  public AnonymousBean getAnBean2() {
    return mAnBean2;
  }

  public abstract void setCheckBarrage(@Nullable Boolean checkBarrage);

  @Nullable
  public Boolean getCheckBarrage() {
    return mCheckBarrage;
  }

  public abstract void setQueryBean(@Nullable QueryBean queryBean);

  @Nullable
  public QueryBean getQueryBean() {
    return mQueryBean;
  }

  public abstract void setRedNumbRound(@Nullable String redNumbRound);

  @Nullable
  public String getRedNumbRound() {
    return mRedNumbRound;
  }

  public abstract void setVm(@Nullable VideoViewModel vm);

  @Nullable
  public VideoViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component registered with DataBindingUtil, so callers don't have to supply
   * one.
   */
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; in either case the
    // returned binding wraps that root.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself, and the root's XML
    // layout params are not resolved against a container.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, null, false, component);
  }

  public static VideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id lets the library choose the binding
    // class for that view.
    return (VideoFragmentBinding)bind(component, view, R.layout.video_fragment);
  }
}
