/*
 * Binds a task list row to a ClockInTaskBean and routes taps on redLayout to the view model.
 * setTaskBean registers the bean as observed object 0, so both the setter and a whole-bean change
 * notice set dirty bit 0x1. setVm sets 0x2, but no rebind block tests that bit alone, because the
 * view model is only read when a click arrives. executeBindings takes and clears the bits under
 * the lock, derives text, progress and background from the bean, and attaches the click listener
 * only on a full rebind.
 */
package com.obvadex.clock.in.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.clock.in.R;

public class ClockListItemBindingImpl extends ClockListItemBinding implements com.obvadex.clock.in.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds the root and all five bound views through their tags, in
     * six slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ClockListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ClockListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: only the task bean, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.clockGetMoneyTv.setTag(null);
        this.clockListItemRedPacketPgb.setTag(null);
        this.clockListRedPacketNumTv.setTag(null);
        this.clockListWatchProgressTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvadex.clock.in.generated.callback.OnClickListener(this, 1);
        // mCallback1 must exist before this call, because the first pass it schedules attaches it
        // to redLayout. Its source id 1 comes back as sourceId in _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x5 test in executeBindings, so a full rebind
                // refreshes every bean-derived view as well as attaching the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The ids 79 and 66 are the ones the matching setters pass to
        // notifyPropertyChanged.
        if (79 == variableId) {
            setVm((com.obvadex.clock.in.viewmodel.ClockInViewModel) variable);
        }
        else if (66 == variableId) {
            setTaskBean((com.obvadex.clock.in.bean.ClockInTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskBean(@Nullable com.obvadex.clock.in.bean.ClockInTaskBean TaskBean) {
        // Registering before storing moves the change listener from the previous bean to this one,
        // so updates from a replaced bean stop marking this row dirty.
        updateRegistration(0, TaskBean);
        this.mTaskBean = TaskBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.obvadex.clock.in.viewmodel.ClockInViewModel Vm) {
        // No registration is made for the view model, so its own changes never trigger a rebind.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskBean((com.obvadex.clock.in.bean.ClockInTaskBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskBean(com.obvadex.clock.in.bean.ClockInTaskBean TaskBean, int fieldId) {
        // Only fieldId 0 marks the bean dirty. A change announced under any other property id
        // returns false and leaves the row as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.obvadex.clock.in.bean.ClockInTaskBean taskBean = mTaskBean;
        int doneFormDone = 0;
        java.lang.String stringFormatClockwatchProgressTvResourcesGetStringClockProTvDoingDone = null;
        android.graphics.drawable.Drawable clockListRedPacketNumTvAndroidDrawableTaskBeanStatusEqualsTasktaskWithdrawBgDoneDrawableClockInGreeImg = null;
        java.lang.String clockListRedPacketNumTvResourcesGetStringClockReciverTvClockListRedPacketNumTvResourcesGetStringClockWatchTvTaskBeanAward = null;
        int taskBeanStatus = 0;
        java.lang.String taskBeanName = null;
        int taskBeanProgressInt = 0;
        java.lang.String clockListRedPacketNumTvResourcesGetStringClockWatchTvTaskBeanAward = null;
        boolean taskBeanStatusEqualsTask = false;
        int taskBeanDoing = 0;

        // 0x5 covers the taskBean bit and the full rebind. When taskBean is null, every value
        // keeps its default: no name and progress 0. Status 0 then counts as a match, which gives
        // the task_fg_withdraw_bg_two background and a null label.
        if ((dirtyFlags & 0x5L) != 0) {



                // All five values are read from the bean together. doing and done are then passed
                // to R.string.clock_pro_tv in that order, as boxed Integers.
                if (taskBean != null) {
                    // read taskBean.progressInt()
                    taskBeanProgressInt = taskBean.progressInt();
                    // read taskBean.status
                    taskBeanStatus = taskBean.status;
                    // read taskBean.name
                    taskBeanName = taskBean.name;
                    // read taskBean.doing
                    taskBeanDoing = taskBean.doing;
                    // read taskBean.done
                    doneFormDone = taskBean.done;
                }


                // read taskBean.status == 0
                taskBeanStatusEqualsTask = (taskBeanStatus) == (0);
                // read String.format(clockListWatchProgressTv.getResources().getString(R.string.clock_pro_tv), doing, done)
                stringFormatClockwatchProgressTvResourcesGetStringClockProTvDoingDone = java.lang.String.format(clockListWatchProgressTv.getResources().getString(R.string.clock_pro_tv), ((Object)taskBeanDoing), ((Object)doneFormDone));
            // These bits are set only on the local copy, so they steer the rest of this pass and
            // are never stored back. 0x10 is the branch taken when status is 0.
            if((dirtyFlags & 0x5L) != 0) {
                if(taskBeanStatusEqualsTask) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read (taskBean.status == 0) ? task_fg_withdraw_bg_two : clock_in_gree_img
                clockListRedPacketNumTvAndroidDrawableTaskBeanStatusEqualsTasktaskWithdrawBgDoneDrawableClockInGreeImg = getDrawableFromResource(this.clockListRedPacketNumTv, (taskBeanStatusEqualsTask) ? (R.drawable.task_fg_withdraw_bg_two) : (R.drawable.clock_in_gree_img));
        }

        // The award is read only when status is 0 (bit 0x10), which is the one case where it is
        // shown.
        if ((dirtyFlags & 0x10L) != 0) {

                if (taskBean != null) {
                    // read taskBean.award
                    clockListRedPacketNumTvResourcesGetStringClockWatchTvTaskBeanAward = taskBean.award;
                }
        }
        // Example: status 0 with award "0.3" shows "0.3" on the task_fg_withdraw_bg_two
        // background, while status 1 shows the clock_reciver_tv string on clock_in_gree_img.
        if ((dirtyFlags & 0x5L) != 0) {

                // read taskBean.status == 0 ? taskBean.award : clockListRedPacketNumTv.getResources().getString(R.string.clock_reciver_tv)
                clockListRedPacketNumTvResourcesGetStringClockReciverTvClockListRedPacketNumTvResourcesGetStringClockWatchTvTaskBeanAward = ((taskBeanStatusEqualsTask) ? (clockListRedPacketNumTvResourcesGetStringClockWatchTvTaskBeanAward) : (clockListRedPacketNumTv.getResources().getString(R.string.clock_reciver_tv)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clockGetMoneyTv, taskBeanName);
            this.clockListItemRedPacketPgb.setProgress(taskBeanProgressInt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clockListRedPacketNumTv, clockListRedPacketNumTvAndroidDrawableTaskBeanStatusEqualsTasktaskWithdrawBgDoneDrawableClockInGreeImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clockListRedPacketNumTv, clockListRedPacketNumTvResourcesGetStringClockReciverTvClockListRedPacketNumTvResourcesGetStringClockWatchTvTaskBeanAward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clockListWatchProgressTv, stringFormatClockwatchProgressTvResourcesGetStringClockProTvDoingDone);
        }
        // The listener object never changes, so it is attached through
        // AppHelper.setThrottledClickListener only on a full rebind, not on every bean update.
        if ((dirtyFlags & 0x4L) != 0) {

            com.media.optimize.AppHelper.setThrottledClickListener(this.redLayout, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.obvadex.clock.in.viewmodel.ClockInViewModel vm = mVm;
        // taskBean
        com.obvadex.clock.in.bean.ClockInTaskBean taskBean = mTaskBean;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm and mTaskBean are read at tap time, so the latest values are used even if no rebind
        // has run since they were set. A null view model makes the tap do nothing, while a null
        // bean is passed on to onClickRec.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClickRec(taskBean);
        }
    }
    // dirty flag: 0x1 taskBean, 0x2 vm, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
