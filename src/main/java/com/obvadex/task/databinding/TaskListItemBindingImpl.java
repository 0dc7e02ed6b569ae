/*
 * Binds one task list row: a TaskBean supplies the texts, progress value, award button style and
 * which of two layouts is shown, and a TaskViewModel supplies click handling. The setters and
 * observed bean changes OR bits into mDirtyFlags (0x1 bean, 0x2 view model, 0x4 full refresh) and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views whose inputs changed. Award button clicks go through mCallback1 into
 * _internalCallbackOnClick and then onClickRec. Clicks on taskListItemGetybTv go through a reused
 * TaskVmClickListener to onVideoView.
 */
package com.obvadex.task.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.media.optimize.AppHelper;
import com.obvadex.task.R;
import com.obvadex.task.bean.TaskBean;
import com.obvadex.task.viewModel.TaskViewModel;

public class TaskListItemBindingImpl extends TaskListItemBinding implements com.obvadex.task.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only pao_tv is looked up by id, and it lands in slot 12 of the 13-slot array that
     * mapBindings fills; the other slots come from the layout's bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pao_tv, 12);
    }
    /**
     * Created on the first rebind that has a non-null view model and reused after that; later
     * rebinds only swap its taskVm field.
     */
    public TaskVmClickListener mTaskVmOnVideoViewAndroidViewViewOnClickListener;
    /**
     * Bit set of pending work: 0x1 bean changed, 0x2 view model changed, 0x4 full refresh. Bits
     * from 0x8 upward are only ever set on the local copy inside executeBindings, where they
     * select branches.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Sends award button clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    @Override
    public void setTaskBean(@Nullable TaskBean taskBean) {
        // Registers the bean as observed local field 0, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, taskBean);
        this.mTaskBean = taskBean;
        synchronized(this) {
            // Uses the same monitor that executeBindings holds while it reads and clears the
            // flags, so no bit is lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setTaskVm(@Nullable TaskViewModel taskVm) {
        // The view model is not registered for observation, so only this setter marks it dirty;
        // changes inside it never trigger a rebind.
        this.mTaskVm = taskVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            setTaskBean((TaskBean) variable);
        } else if (67 == variableId) {
            setTaskVm((TaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public TaskListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public TaskListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only the bean.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskListItemAwardTv.setTag(null);
        this.taskListItemGetRedpacketNumTv.setTag(null);
        this.taskListItemGetybTv.setTag(null);
        this.taskListItemRedpacketPgb.setTag(null);
        this.taskListItemRedpacketTotalnumTv.setTag(null);
        this.taskListItemRedpacketTv.setTag(null);
        this.taskListItemRedpacketValusTv.setTag(null);
        this.taskListItemTypeOneLl.setTag(null);
        this.taskListItemTypeTwoRl.setTag(null);
        this.taskListItemYbTv.setTag(null);
        this.viewTv.setTag(null);
        // Links the root view to this binding after the bound views have had their tags cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvadex.task.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets all texts and both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x4 falls inside every mask
                // that executeBindings tests first (0x5, 0x6 and 0x4).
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed; any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskBean((TaskBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskBean(TaskBean taskBean, int fieldId) {
        // Only field id 0 marks the bean dirty; any other property id is ignored and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.obvadex.task.bean.TaskBean taskBean = mTaskBean;
        com.obvadex.task.viewModel.TaskViewModel taskVm = mTaskVm;
        java.lang.String taskBeanName = null;
        java.lang.String taskBeanBtnStr = null;
        java.lang.String awardText = null;
        java.lang.String awardNumText = null;
        java.lang.String doingText = null;
        java.lang.String progressText = null;
        int taskBeanStatus = 0;
        int taskBeanProgressInt = 0;
        boolean statusZero = false;
        int typeOneVisibility = 0;
        int typeTwoVisibility = 0;

        // Bean values are computed only when the bean changed or a full refresh is pending. With a
        // null bean the status stays 0, the numbers stay 0 and the strings stay null, so the row
        // is styled as status 0 with zero counts.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String taskBeanAward = null;
                int taskBeanAwardNum = 0;
                java.lang.String taskBeanScoreType = null;
                int taskBeanDoing = 0;
                int taskBeanDone = 0;

                if (taskBean != null) {
                    taskBeanAward = taskBean.award;
                    taskBeanStatus = taskBean.status;
                    taskBeanName = taskBean.name;
                    taskBeanAwardNum = taskBean.award_num;
                    taskBeanScoreType = taskBean.scoreType;
                    taskBeanProgressInt = taskBean.progressInt();
                    taskBeanDoing = taskBean.doing;
                    taskBeanDone = taskBean.done;
                    taskBeanBtnStr = taskBean.getBtnStr();
                }

                // The award string and the integer award_num are both formatted with the same
                // task_yb_num_txt pattern, for two different views.
                awardText = java.lang.String.format(taskListItemRedpacketValusTv.
                getResources().getString(R.string.task_yb_num_txt), taskBeanAward);
                statusZero = taskBeanStatus==0;
                awardNumText = java.lang.String.format(viewTv.getResources().getString(R.string.task_yb_num_txt), 
                Integer.valueOf(taskBeanAwardNum));
                doingText = java.lang.String.valueOf(taskBeanDoing);
                progressText = java.lang.String.format(taskListItemRedpacketTotalnumTv.
                getResources().getString(R.string.task_progress_txt), Integer.valueOf(taskBeanDone));
            // flag bits mark which dependent expressions must be recomputed below
            if((dirtyFlags & 0x5L) != 0) {
                // Status 0 sets 0x40 and 0x400, and any other status sets 0x20 and 0x200. Only the
                // second pair enters the status-1 block below, so status 0 never loads those
                // resources.
                if(statusZero) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                boolean typeOneGold = false;
                boolean typeTwoGold = false;
                // A null scoreType makes both checks false, so the first layout is visible and the
                // second is gone.
                if(taskBeanScoreType != null) {
                    typeOneGold = taskBeanScoreType.equals(taskListItemTypeOneLl.getResources().getString(R.string.task_gold_txt));
                    typeTwoGold = taskBeanScoreType.equals(taskListItemTypeTwoRl.getResources().getString(R.string.task_gold_txt));
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(typeOneGold) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(typeTwoGold) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // gold tasks hide the first layout and show the second
                typeOneVisibility = typeOneGold ? View.GONE : View.VISIBLE;
                typeTwoVisibility = typeTwoGold ? View.VISIBLE : View.GONE;
        }

        TaskVmClickListener taskVmOnVideoViewAndroidViewViewOnClickListener = null;
        // The listener is refreshed when the view model changed or a full refresh is pending. With
        // a null view model the local stays null, and null is what gets set on
        // taskListItemGetybTv.
        if ((dirtyFlags & 0x6L) != 0 && taskVm != null) {
                if (mTaskVmOnVideoViewAndroidViewViewOnClickListener == null) {
                    mTaskVmOnVideoViewAndroidViewViewOnClickListener = new TaskVmClickListener();
                }
                mTaskVmOnVideoViewAndroidViewViewOnClickListener.taskVm = taskVm;
                taskVmOnVideoViewAndroidViewViewOnClickListener = mTaskVmOnVideoViewAndroidViewViewOnClickListener;
        }

        Drawable statusDrawable = null;
        int awardTextColor = 0;
        // Worked cases: status 1 gives statusOne true, which loads task_gray_img and the gray
        // color. Status 2 gives false, which loads task_fg_withdraw_bg_two and the everyday color.
        if((dirtyFlags & 0x220L) != 0) {
                boolean statusOne = taskBeanStatus==1;
            if((dirtyFlags & 0x200L) != 0) {
                if(statusOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(statusOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                    // status 1 ? gray background : normal withdraw background
                    statusDrawable = statusOne
                            ? ViewDataBinding.getDrawableFromResource(taskListItemAwardTv, R.drawable.task_gray_img)
                            : ViewDataBinding.getDrawableFromResource(taskListItemAwardTv, R.drawable.task_fg_withdraw_bg_two);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                    // status 1 ? gray text : everyday text color
                    awardTextColor = statusOne
                            ? ViewDataBinding.getColorFromResource(taskListItemAwardTv, R.color.task_withdraw_gray_color)
                            : ViewDataBinding.getColorFromResource(taskListItemAwardTv, R.color.task_withdraw_everyday_color);
            }
        }
        Drawable awardBackground = null;
        // Status 0 replaces the color with white and uses task_list_item_withdraw_bg. Any other
        // status keeps the drawable and color chosen above.
        if ((dirtyFlags & 0x5L) != 0) {
            if (statusZero) {
                awardTextColor = ViewDataBinding.getColorFromResource(taskListItemAwardTv, android.R.color.white);
            }
            awardBackground = statusZero
                    ? ViewDataBinding.getDrawableFromResource(taskListItemAwardTv, R.drawable.task_list_item_withdraw_bg)
                    : statusDrawable;
        } else {
            // This zero is never applied, because the view updates below also require 0x5.
            awardTextColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.taskListItemAwardTv, awardBackground);
            TextViewBindingAdapter.setText(this.taskListItemAwardTv, taskBeanBtnStr);
            this.taskListItemAwardTv.setTextColor(awardTextColor);
            TextViewBindingAdapter.setText(this.taskListItemGetRedpacketNumTv, doingText);
            this.taskListItemRedpacketPgb.setProgress(taskBeanProgressInt);
            TextViewBindingAdapter.setText(this.taskListItemRedpacketTotalnumTv, progressText);
            TextViewBindingAdapter.setText(this.taskListItemRedpacketTv, taskBeanName);
            TextViewBindingAdapter.setText(this.taskListItemRedpacketValusTv, awardText);
            this.taskListItemTypeOneLl.setVisibility(typeOneVisibility);
            this.taskListItemTypeTwoRl.setVisibility(typeTwoVisibility);
            TextViewBindingAdapter.setText(this.taskListItemYbTv, taskBeanName);
            TextViewBindingAdapter.setText(this.viewTv, awardNumText);
        }
        // Set only on a full refresh, since mCallback1 lasts for the whole binding and reads the
        // current fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            AppHelper.setThrottledClickListener(this.taskListItemAwardTv, mCallback1);
        }
        // Reattached whenever the view model changes, so clicks reach the current model.
        if ((dirtyFlags & 0x6L) != 0) {
            AppHelper.setThrottledClickListener(this.taskListItemGetybTv, taskVmOnVideoViewAndroidViewViewOnClickListener);
        }
    }

    /**
     * sourceId is not checked because mCallback1 is the only callback routed here. The bean is
     * passed as is, even when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // taskBean
        com.obvadex.task.bean.TaskBean taskBean = mTaskBean;
        // taskVm != null
        boolean taskVmJavaLangObjectNull = false;
        // taskVm
        com.obvadex.task.viewModel.TaskViewModel taskVm = mTaskVm;

        taskVmJavaLangObjectNull = (taskVm) != (null);
        if (taskVmJavaLangObjectNull) {
            // taskVm.onClickRec(taskBean)
            taskVm.onClickRec(taskBean);
        }
    }

    /**
     * Forwards view clicks to the view model's onVideoView. Its taskVm is reassigned on each
     * rebind where the model or a full refresh is dirty.
     */
    public static class TaskVmClickListener implements android.view.View.OnClickListener{
        public com.obvadex.task.viewModel.TaskViewModel taskVm;

        @Override
        public void onClick(android.view.View arg0) {
            // taskVm is always set before this listener is handed to a view, because
            // executeBindings assigns it first and does so only for a non-null model.
            this.taskVm.onVideoView(arg0);
        }
    }

}
