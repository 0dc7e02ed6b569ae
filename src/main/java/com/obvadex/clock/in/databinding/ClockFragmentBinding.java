/*
 * Declares the base binding for clock_fragment: final references to its views, the bindable bean,
 * and static factories. ClockFragmentBindingImpl supplies setBean and the actual view updates.
 * Each inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.clock_fragment, using DataBindingUtil's default component when none is given.
 */
package com.obvadex.clock.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvadex.clock.in.R;
import com.obvadex.clock.in.bean.ClockInListBean;

public abstract class ClockFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView clockDayNumTv;
    @NonNull
    public final LinearLayout clockLayout;
    @NonNull
    public final RecyclerView clockRecycleView;
    @NonNull
    public final TextView clockWatchVideoNumTv;
    @NonNull
    public final TextView ruleTv;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the last bean passed to setBean. getBean returns it, and the implementation reads it
     * when it rebinds.
     */
    @Bindable
    public ClockInListBean mBean;
    
    /**
     * The implementation calls this with views already resolved from its bindings array.
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    public ClockFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clockDayNumTv, LinearLayout clockLayout, RecyclerView clockRecycleView, TextView clockWatchVideoNumTv, TextView ruleTv, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clockDayNumTv = clockDayNumTv;
        this.clockLayout = clockLayout;
        this.clockRecycleView = clockRecycleView;
        this.clockWatchVideoNumTv = clockWatchVideoNumTv;
        this.ruleTv = ruleTv;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    
    /**
     * The implementation registers the bean for change callbacks, sets its dirty flag and requests
     * a rebind.
     */
    public abstract void setBean(@Nullable ClockInListBean bean);
    
    @Nullable
    public ClockInListBean getBean() {
        return mBean;
    }
    
    @NonNull
    public static ClockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ClockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ClockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view stays detached.
        return ViewDataBinding.<ClockFragmentBinding>inflateInternal(inflater, R.layout.clock_fragment, null, false, component);
    }
    
    @NonNull
    @Deprecated
    public static ClockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClockFragmentBinding>inflateInternal(inflater, R.layout.clock_fragment, root, attachToRoot, component);
    }
    
    public static ClockFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ClockFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from clock_fragment. This module's mapper throws if
        // the root tag is not "layout/clock_fragment_0".
        return (ClockFragmentBinding)bind(component, view, R.layout.clock_fragment);
    }
}
