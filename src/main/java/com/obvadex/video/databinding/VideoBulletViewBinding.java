/*
 * Abstract binding for video_bullet_view. It exposes the root FrameLayout and one bindable
 * AnonymousBean variable. Each inflate and bind overload routes to inflateInternal or bind with
 * the video_bullet_view layout id, using DataBindingUtil's default component when none is passed.
 * setAnBean is abstract; VideoBulletViewBindingImpl implements it by observing the bean, storing
 * it in mAnBean and scheduling a rebind.
 */
package com.obvadex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.video.R;
import com.obvadex.video.bean.AnonymousBean;

@SuppressWarnings("unused")
public abstract class VideoBulletViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameView;

    /**
     * frameView is the layout root and arrives already resolved; the constructor only stores it.
     */
    public VideoBulletViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout frameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameView = frameView;
    }

    @NonNull
    public static VideoBulletViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached root with no parent, through the Object overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoBulletViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoBulletViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<VideoBulletViewBinding>inflateInternal(inflater, R.layout.video_bullet_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VideoBulletViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<VideoBulletViewBinding>inflateInternal(inflater, R.layout.video_bullet_view, null, false, component);
    }

    public static VideoBulletViewBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from video_bullet_view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoBulletViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (VideoBulletViewBinding)bind(component, view, R.layout.video_bullet_view);
    }

    /**
     * Implementations must write mAnBean; getAnBean returns that field directly.
     */
    public abstract void setAnBean(@Nullable AnonymousBean anBean);

    @Nullable
    public AnonymousBean getAnBean() {
        return mAnBean;
    }

    /**
     * Null until setAnBean runs. The subclass then writes null image and text values to the views.
     */
    @Bindable
    public AnonymousBean mAnBean;
}
