/*
 * Abstract binding for video_finish_award_dialog, with the same shape as the clock-in dialog
 * binding: two text views, the bindable string award, and static bind and inflate methods. The
 * convenience overloads supply DataBindingUtil's default component. The deprecated overloads call
 * ViewDataBinding.bind or inflateInternal with R.layout.video_finish_award_dialog and cast the
 * result. The subclass implements setAward.
 */
package com.obvadex.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.resource.R;

public abstract class VideoFinishAwardDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView awardTitle;

  @NonNull
  public final AppCompatTextView redContent;

  /**
   * Exposed through getAward. The subclass's setAward assigns it before flagging it dirty.
   */
  @Bindable
  public String mAward;

  /**
   * Both views arrive from the subclass, cast from the array that mapBindings produced.
   */
  public VideoFinishAwardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView awardTitle, AppCompatTextView redContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardTitle = awardTitle;
    this.redContent = redContent;
  }

  public static VideoFinishAwardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFinishAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFinishAwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setAward(@Nullable String award);

  @Nullable
  public String getAward() {
    return mAward;
  }

  @Deprecated
  public static VideoFinishAwardDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves through ViewDataBinding.bind with this layout's id. The returned binding is then
    // cast to this type.
    return (VideoFinishAwardDialogBinding)bind(component, view, R.layout.video_finish_award_dialog);
  }

  @Deprecated
  @NonNull
  public static VideoFinishAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoFinishAwardDialogBinding)inflateInternal(inflater, R.layout.video_finish_award_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoFinishAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attachToRoot returns a root detached from any view
    // group.
    return (VideoFinishAwardDialogBinding)inflateInternal(inflater, R.layout.video_finish_award_dialog, null, false, component);
  }
}
