/*
 * Declares the binding type for the video_red_packet_dialog layout: one final field per view with
 * an id, plus two bindable Integer values, goldCurrent and redCurrent. Subclasses supply the
 * setters, and the getters here return the stored fields. The static inflate and bind methods
 * resolve the layout resource and delegate to ViewDataBinding. When no component is given they use
 * DataBindingUtil's default component, and they return the binding cast to this type.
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

/**
 * Abstract: a subclass implements the setters, which also mark views for rebinding.
 */
public abstract class VideoRedPacketDialogBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so they refer to the same view objects
   * for the binding's whole life.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final AppCompatImageView baIm;

  @NonNull
  public final AppCompatImageView baImGold;

  @NonNull
  public final AppCompatImageView baImLight;

  @NonNull
  public final AppCompatImageView baoImg;

  @NonNull
  public final AppCompatTextView baoTv;

  @NonNull
  public final AppCompatImageView hongImg;

  @NonNull
  public final AppCompatTextView hongTv;

  @NonNull
  public final AppCompatTextView paoTv;

  @NonNull
  public final AppCompatTextView redSubmit;

  @NonNull
  public final AppCompatImageView subVideoImg;

  @NonNull
  public final AppCompatTextView submitGold;

  @NonNull
  public final AppCompatTextView submitGoldHint;

  @NonNull
  public final AppCompatTextView titleVi;

  @NonNull
  public final AppCompatImageView videoBaoLightImg;

  @NonNull
  public final AppCompatImageView videoRedLightImg;

  @NonNull
  public final View viewBg;

  /**
   * Holds the last value passed to setGoldCurrent; it is null before the first call, and
   * getGoldCurrent then returns null.
   */
  @Bindable
  public Integer mGoldCurrent;

  @Bindable
  public Integer mRedCurrent;

  /**
   * Receives each view already looked up and cast by the subclass. _localFieldCount goes to
   * ViewDataBinding, and VideoRedPacketDialogBindingImpl passes 0 because its onFieldChange
   * handles no fields.
   */
  public VideoRedPacketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, AppCompatImageView baIm, AppCompatImageView baImGold,
      AppCompatImageView baImLight, AppCompatImageView baoImg, AppCompatTextView baoTv,
      AppCompatImageView hongImg, AppCompatTextView hongTv, AppCompatTextView paoTv,
      AppCompatTextView redSubmit, AppCompatImageView subVideoImg, AppCompatTextView submitGold,
      AppCompatTextView submitGoldHint, AppCompatTextView titleVi, AppCompatImageView videoBaoLightImg,
      AppCompatImageView videoRedLightImg, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.baIm = baIm;
    this.baImGold = baImGold;
    this.baImLight = baImLight;
    this.baoImg = baoImg;
    this.baoTv = baoTv;
    this.hongImg = hongImg;
    this.hongTv = hongTv;
    this.paoTv = paoTv;
    this.redSubmit = redSubmit;
    this.subVideoImg = subVideoImg;
    this.submitGold = submitGold;
    this.submitGoldHint = submitGoldHint;
    this.titleVi = titleVi;
    this.videoBaoLightImg = videoBaoLightImg;
    this.videoRedLightImg = videoRedLightImg;
    this.viewBg = viewBg;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views update on
   * the next binding pass rather than during the call.
   */
  public abstract void setGoldCurrent(@Nullable Integer goldCurrent);

  @Nullable
  public Integer getGoldCurrent() {
    return mGoldCurrent;
  }

  public abstract void setRedCurrent(@Nullable Integer redCurrent);

  @Nullable
  public Integer getRedCurrent() {
    return mRedCurrent;
  }

  @NonNull
  public static VideoRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoRedPacketDialogBinding>inflateInternal(inflater, R.layout.video_red_packet_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VideoRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; in either case the returned
    // binding is for R.layout.video_red_packet_dialog.
    return ViewDataBinding.<VideoRedPacketDialogBinding>inflateInternal(inflater, R.layout.video_red_packet_dialog, root, attachToRoot, component);
  }

  public static VideoRedPacketDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoRedPacketDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a video_red_packet_dialog layout; the cast narrows the
    // ViewDataBinding returned for that layout id.
    return (VideoRedPacketDialogBinding)bind(component, view, R.layout.video_red_packet_dialog);
  }
}
