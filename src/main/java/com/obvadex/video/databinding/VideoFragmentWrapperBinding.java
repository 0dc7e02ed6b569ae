/*
 * Gives typed access to the video_fragment_wrapper layout, which exposes a single FrameLayout,
 * flContainer, and declares no variables. The inflate overloads and bind delegate to
 * ViewDataBinding with R.layout.video_fragment_wrapper, which creates the matching implementation.
 */
package com.obvadex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.video.R;

@SuppressWarnings("ALL")
public abstract class VideoFragmentWrapperBinding extends ViewDataBinding {

  /**
   * The only child view this binding exposes; it is assigned once in the constructor.
   */
  @NonNull
  public final FrameLayout flContainer;

  public VideoFragmentWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static VideoFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so callers pass only the inflater, the parent and
    // the attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; in either case the
    // returned binding wraps that root.
    return ViewDataBinding.<VideoFragmentWrapperBinding>inflateInternal(inflater, R.layout.video_fragment_wrapper, parent, attachToParent, component);
  }

  @NonNull
  public static VideoFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<VideoFragmentWrapperBinding>inflateInternal(inflater, R.layout.video_fragment_wrapper, null, false, component);
  }

  public static VideoFragmentWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the layout id lets the library choose the binding class for the given
    // view.
    return (VideoFragmentWrapperBinding)bind(component, view, R.layout.video_fragment_wrapper);
  }
}
