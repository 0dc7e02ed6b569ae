/*
 * Typed holder for the views of the activity_tou_su layout. It holds four text inputs, three image
 * slots each with its own close icon, wrappers for the second and third slots, a title bar and two
 * text views. Every field is final and is assigned once by the constructor from views that the
 * concrete subclass locates. Each static bind and inflate overload ends in ViewDataBinding's bind
 * or inflateInternal with this layout id. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.valrotia.mhtousuimp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;
import com.valrotia.mhtousuimp.R;

public abstract class ActivityTouSuBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edOrderid;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivClose3;

  @NonNull
  public final ImageView ivCut1;

  @NonNull
  public final ImageView ivCut2;

  @NonNull
  public final ImageView ivCut3;

  @NonNull
  public final RelativeLayout rlCut2;

  @NonNull
  public final RelativeLayout rlCut3;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTijiao;

  /**
   * _localFieldCount is the number of observable objects the binding tracks and goes straight to
   * ViewDataBinding. The view arguments must arrive in exactly this order, because the subclass
   * passes them by position.
   */
  public ActivityTouSuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, EditText edName, EditText edOrderid, EditText edPhone,
      ImageView ivClose1, ImageView ivClose2, ImageView ivClose3, ImageView ivCut1,
      ImageView ivCut2, ImageView ivCut3, RelativeLayout rlCut2, RelativeLayout rlCut3,
      BaseTitleBar titleBar, TextView tvSize, TextView tvTijiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.edName = edName;
    this.edOrderid = edOrderid;
    this.edPhone = edPhone;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
    this.ivClose3 = ivClose3;
    this.ivCut1 = ivCut1;
    this.ivCut2 = ivCut2;
    this.ivCut3 = ivCut3;
    this.rlCut2 = rlCut2;
    this.rlCut3 = rlCut3;
    this.titleBar = titleBar;
    this.tvSize = tvSize;
    this.tvTijiao = tvTijiao;
  }

  /**
   * The view is expected to be the root of an already inflated activity_tou_su layout; the default
   * component is used.
   */
  public static ActivityTouSuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated tree is added to
   * root, with the same meaning as in LayoutInflater.
   */
  @NonNull
  public static ActivityTouSuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The ViewDataBinding result is cast to this type; component may be null.
   */
  @Deprecated
  public static ActivityTouSuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTouSuBinding)bind(component, view, R.layout.activity_tou_su);
  }

  /**
   * Same as the three-argument inflate, but with an explicit component passed through to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityTouSuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTouSuBinding)inflateInternal(inflater, R.layout.activity_tou_su, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityTouSuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the single-argument inflate: null parent, not attached.
   */
  @Deprecated
  @NonNull
  public static ActivityTouSuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTouSuBinding)inflateInternal(inflater, R.layout.activity_tou_su, null, false, component);
  }
}
