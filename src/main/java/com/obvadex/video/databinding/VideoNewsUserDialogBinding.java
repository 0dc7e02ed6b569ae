/*
 * Gives typed access to the video_news_user_dialog layout. Six final fields reach its ad
 * container, its images and its text views, and one @Bindable String, mShowCurrent, is the only
 * variable. Assigning that variable goes through the abstract setShowCurrent, which the
 * implementation class provides, while getShowCurrent returns the stored field. The inflate and
 * bind methods pass R.layout.video_news_user_dialog to ViewDataBinding so the matching
 * implementation is created.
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

@SuppressWarnings("ALL")
public abstract class VideoNewsUserDialogBinding extends ViewDataBinding {

  /**
   * Written only through setShowCurrent, so the implementation can mark it for rebinding; it may
   * be null.
   */
  @Bindable
  public String mShowCurrent;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final AppCompatImageView baIm;

  @NonNull
  public final AppCompatTextView priceTvHint;

  @NonNull
  public final AppCompatTextView priceTvMoney;

  @NonNull
  public final AppCompatTextView redSubmit;

  @NonNull
  public final AppCompatImageView subVideoImgClose;

  /**
   * The views arrive already located by the implementation class; this constructor only stores
   * them in the final fields.
   */
  public VideoNewsUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, AppCompatImageView baIm, AppCompatTextView priceTvHint,
      AppCompatTextView priceTvMoney, AppCompatTextView redSubmit,
      AppCompatImageView subVideoImgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.baIm = baIm;
    this.priceTvHint = priceTvHint;
    this.priceTvMoney = priceTvMoney;
    this.redSubmit = redSubmit;
    this.subVideoImgClose = subVideoImgClose;
  }

  /**
   * Abstract because marking the value dirty and scheduling a rebind belong to the implementation;
   * this class only reads the field back.
   */
  public abstract void setShowCurrent(@Nullable String showCurrent);

  @Nullable
  public String getShowCurrent() {
    return mShowCurrent;
  }

  @NonNull
  public static VideoNewsUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so callers pass only the inflater, the parent and
    // the attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoNewsUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated dialog root is added to parent; in either case the
    // returned binding wraps that root.
    return ViewDataBinding.<VideoNewsUserDialogBinding>inflateInternal(inflater, R.layout.video_news_user_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static VideoNewsUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoNewsUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller places getRoot() into the dialog window or
    // container itself.
    return ViewDataBinding.<VideoNewsUserDialogBinding>inflateInternal(inflater, R.layout.video_news_user_dialog, null, false, component);
  }

  public static VideoNewsUserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoNewsUserDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the layout id lets the library choose the binding class for the given
    // view.
    return (VideoNewsUserDialogBinding)bind(component, view, R.layout.video_news_user_dialog);
  }
}
