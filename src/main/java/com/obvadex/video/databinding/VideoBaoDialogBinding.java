/*
 * Abstract binding for the video_bao_dialog layout. It holds eight views as final fields, plus two
 * bindable variables: a nullable Integer gold count and a nullable times string. The static
 * inflate and bind overloads all end in inflateInternal or bind with that layout id, and they
 * substitute DataBindingUtil's default component when none is given. The two setters are abstract.
 * VideoBaoDialogBindingImpl implements them by storing the value in mGoldCurrent or mTimes and
 * scheduling a rebind, which is how the getters see the new value.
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

@SuppressWarnings("unused")
public abstract class VideoBaoDialogBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adLayout;

    @NonNull
    public final AppCompatImageView baIm;

    @NonNull
    public final AppCompatTextView paoTv;

    @NonNull
    public final AppCompatTextView priceTvHint;

    @NonNull
    public final AppCompatTextView priceTvMoney;

    @NonNull
    public final AppCompatTextView priceTvTime;

    @NonNull
    public final AppCompatTextView redSubmit;

    @NonNull
    public final AppCompatImageView subVideoImgClose;

    /**
     * The views arrive already looked up and are only stored here, so callers must pass them in
     * exactly this parameter order.
     */
    public VideoBaoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RelativeLayout adLayout, AppCompatImageView baIm, AppCompatTextView paoTv,
                                 AppCompatTextView priceTvHint, AppCompatTextView priceTvMoney,
                                 AppCompatTextView priceTvTime, AppCompatTextView redSubmit,
                                 AppCompatImageView subVideoImgClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.baIm = baIm;
        this.paoTv = paoTv;
        this.priceTvHint = priceTvHint;
        this.priceTvMoney = priceTvMoney;
        this.priceTvTime = priceTvTime;
        this.redSubmit = redSubmit;
        this.subVideoImgClose = subVideoImgClose;
    }

    /**
     * Produces an unattached root by delegating to the Object overload, which passes a null parent
     * and attachToRoot false.
     */
    @NonNull
    public static VideoBaoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoBaoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoBaoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<VideoBaoDialogBinding>inflateInternal(inflater, R.layout.video_bao_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VideoBaoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.<VideoBaoDialogBinding>inflateInternal(inflater, R.layout.video_bao_dialog, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from video_bao_dialog instead of inflating a new one.
     */
    public static VideoBaoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoBaoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (VideoBaoDialogBinding)bind(component, view, R.layout.video_bao_dialog);
    }

    /**
     * Implementations must write mGoldCurrent; getGoldCurrent returns that field directly and does
     * no other work.
     */
    public abstract void setGoldCurrent(@Nullable Integer goldCurrent);

    @Nullable
    public Integer getGoldCurrent() {
        return mGoldCurrent;
    }

    /**
     * Null until a setter runs; the subclass reads it when formatting the money text.
     */
    @Bindable
    public Integer mGoldCurrent;

    public abstract void setTimes(@Nullable String times);

    @Nullable
    public String getTimes() {
        return mTimes;
    }

    /**
     * Null until setTimes runs; a null value is treated as not matching the hidden-time string.
     */
    @Bindable
    public String mTimes;
}
