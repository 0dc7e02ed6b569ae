/*
 * Declares the base binding for clock_in_award_hint_dialog: three text views and two bindable
 * strings, doing and done. Both setters are abstract and left to the implementation, while the
 * getters return the stored fields. The factory overloads inflate or bind using
 * R.layout.clock_in_award_hint_dialog, and fall back to DataBindingUtil's default component.
 */
package com.obvadex.clock.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.clock.in.R;

public abstract class ClockInAwardHintDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView awardTitle;
    @NonNull
    public final AppCompatTextView inRecordContent;
    @NonNull
    public final AppCompatTextView redContent;
    /**
     * These are strings, unlike the int counts in ClockInListBean, so callers must convert numbers
     * before setting them.
     */
    @Bindable
    public String mDoing;
    @Bindable
    public String mDone;
    
    /**
     * The views arrive already resolved from the implementation's bindings array.
     */
    public ClockInAwardHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView awardTitle, AppCompatTextView inRecordContent, AppCompatTextView redContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardTitle = awardTitle;
        this.inRecordContent = inRecordContent;
        this.redContent = redContent;
    }
    
    
    @NonNull
    public static ClockInAwardHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ClockInAwardHintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ClockInAwardHintDialogBinding bind(@NonNull View view) {
        // This module's mapper throws if the view's tag is not
        // "layout/clock_in_award_hint_dialog_0".
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ClockInAwardHintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view stays detached.
        return ViewDataBinding.<ClockInAwardHintDialogBinding>inflateInternal(inflater, R.layout.clock_in_award_hint_dialog, null, false, component);
    }
    
    @NonNull
    @Deprecated
    public static ClockInAwardHintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClockInAwardHintDialogBinding>inflateInternal(inflater, R.layout.clock_in_award_hint_dialog, root, attachToRoot, component);
    }
    
    @Deprecated
    public static ClockInAwardHintDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClockInAwardHintDialogBinding)bind(component, view, R.layout.clock_in_award_hint_dialog);
    }
    
    /**
     * getDoing returns mDoing, so an implementation must store the value there for the getter to
     * see it.
     */
    public abstract void setDoing(@Nullable String doing);
    
    @Nullable
    public String getDoing() {
        return mDoing;
    }
    /**
     * Has the same contract as setDoing, with mDone backing getDone.
     */
    public abstract void setDone(@Nullable String done);
    
    @Nullable
    public String getDone() {
        return mDone;
    }
}
