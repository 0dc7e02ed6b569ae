/*
 * Declares the binding type for the video_welcome_dialog layout: final fields for nine views and
 * two bindable String values, goldCurrent and timeStr. The setters are abstract and are
 * implemented in VideoWelcomeDialogBindingImpl, which turns the values into text. The getters
 * return the stored fields. The static inflate and bind methods delegate to ViewDataBinding with
 * the layout resource, using DataBindingUtil's default component when none is given.
 */
package com.obvadex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.video.R;

public abstract class VideoWelcomeDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final AppCompatImageView baIm;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatTextView contentTvAwardView;

  @NonNull
  public final AppCompatTextView contentTvView;

  @NonNull
  public final AppCompatTextView redSubmit;

  @NonNull
  public final AppCompatImageView subVideoImg;

  @NonNull
  public final AppCompatTextView submitGold;

  @NonNull
  public final AppCompatTextView titleVi;

  /**
   * Holds the last value given to setGoldCurrent and is null before the first call; here it is a
   * String, unlike the Integer of the same name in VideoRedPacketDialogBinding.
   */
  @Bindable
  public String mGoldCurrent;

  @Bindable
  public String mTimeStr;

  /**
   * Each view arrives already cast and is assigned once; the fields never change afterward.
   */
  public VideoWelcomeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, AppCompatImageView baIm, AppCompatImageView closeImg,
      AppCompatTextView contentTvAwardView, AppCompatTextView contentTvView,
      AppCompatTextView redSubmit, AppCompatImageView subVideoImg, AppCompatTextView submitGold,
      AppCompatTextView titleVi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.baIm = baIm;
    this.closeImg = closeImg;
    this.contentTvAwardView = contentTvAwardView;
    this.contentTvView = contentTvView;
    this.redSubmit = redSubmit;
    this.subVideoImg = subVideoImg;
    this.submitGold = submitGold;
    this.titleVi = titleVi;
  }

  /**
   * Implementations store the value and schedule a rebind, so the text views change on the next
   * binding pass, not during this call.
   */
  public abstract void setGoldCurrent(@Nullable String goldCurrent);

  @Nullable
  public String getGoldCurrent() {
    return mGoldCurrent;
  }

  public abstract void setTimeStr(@Nullable String timeStr);

  @Nullable
  public String getTimeStr() {
    return mTimeStr;
  }

  @NonNull
  public static VideoWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoWelcomeDialogBinding>inflateInternal(inflater, R.layout.video_welcome_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VideoWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the returned binding is typed
    // for video_welcome_dialog.
    return ViewDataBinding.<VideoWelcomeDialogBinding>inflateInternal(inflater, R.layout.video_welcome_dialog, root, attachToRoot, component);
  }

  public static VideoWelcomeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoWelcomeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a video_welcome_dialog layout for the cast to succeed.
    return (VideoWelcomeDialogBinding)bind(component, view, R.layout.video_welcome_dialog);
  }
}
