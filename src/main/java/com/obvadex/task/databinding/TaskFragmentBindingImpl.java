/*
 * Concrete binding for the task fragment: it maps seventeen view slots, formats the bean's
 * envelope and gold into the two withdraw counters, and routes clicks on two RelativeLayouts to
 * the view model. Its state is a dirty mask with bean, vm and full-refresh bits guarded by
 * synchronized(this); the setters and onChangeBean set bits and request a rebind, and
 * executeBindings takes and clears the mask, re-reads the bean and applies only the parts whose
 * bits are set. Click listeners are built once in the constructor and attached only on a full
 * refresh.
 */
package com.obvadex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.task.R;

public class TaskFragmentBindingImpl extends TaskFragmentBinding implements com.obvadex.task.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no expressions are found through this id table; slots 0 to 4, the root, the
        // two clickable layouts and the two counters, are filled without it.
        sViewsWithIds.put(R.id.task_layout, 5);
        sViewsWithIds.put(R.id.task_top_layout, 6);
        sViewsWithIds.put(R.id.task_red_acket, 7);
        sViewsWithIds.put(R.id.tv_task_withdraw_rmb, 8);
        sViewsWithIds.put(R.id.tv_task_withdraw_yb, 9);
        sViewsWithIds.put(R.id.iv_task_yb, 10);
        sViewsWithIds.put(R.id.task_two_layout, 11);
        sViewsWithIds.put(R.id.tast_round_ball_left, 12);
        sViewsWithIds.put(R.id.tv_task_everyday_task, 13);
        sViewsWithIds.put(R.id.tast_round_ball_right, 14);
        sViewsWithIds.put(R.id.task_recycle_view, 15);
        sViewsWithIds.put(R.id.content_red_frame, 16);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public TaskFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 through 16, the highest index used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public TaskFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setBean registers the bean in; each cast
        // must match the view type the layout has at that slot.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvTaskWithdrawRmbNum.setTag(null);
        this.tvTaskWithdrawYbNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obvadex.task.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.obvadex.task.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x4 is set, which the first pass needs to attach
                // listeners; because 0x4 is inside the 0x5 mask, the counters are filled too.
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
        // Variable id 79 routes to setVm and 18 to setBean; any other id returns false to show it
        // was not handled.
        if (79 == variableId) {
            setVm((com.obvadex.task.viewModel.TaskViewModel) variable);
        }
        else if (18 == variableId) {
            setBean((com.obvadex.task.bean.TaskListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.obvadex.task.bean.TaskListBean Bean) {
        // Registering in slot 0 makes the bean's property notifications reach onFieldChange, and a
        // new bean takes over the slot from the previous one.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.obvadex.task.viewModel.TaskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so a new view model alone refreshes
            // no views; the clicks pick it up because they read mVm when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bean registered in setBean; other slots return false.
                return onChangeBean((com.obvadex.task.bean.TaskListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.obvadex.task.bean.TaskListBean Bean, int fieldId) {
        // Only a notification with fieldId 0 marks the bean dirty and returns true; any other
        // field id returns false, so no rebind follows.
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
            // Taking and clearing the mask under the lock means a change that arrives mid-pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String bEnvelopeTvTaskWithdrawRmbNumAndroidStringTaskYuanTxtBEnvelope = null;
        com.obvadex.task.bean.TaskListBean bean = mBean;
        java.lang.String bGoldTvTaskWithdrawYbNumAndroidStringTaskYbTxtBGold = null;
        java.lang.String bEnvelope = null;
        java.lang.String bGold = null;

        // 0x5 matches the bean bit or the full-refresh bit; the formatted strings are computed
        // here and applied further down.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean, bEnvelope and bGold stay null and are still passed to
                // String.format as null.
                if (bean != null) {
                    // read bean.envelope
                    bEnvelope = bean.envelope;
                    // read bean.gold
                    bGold = bean.gold;
                }


                // read @string/task_yuan_txt
                bEnvelopeTvTaskWithdrawRmbNumAndroidStringTaskYuanTxtBEnvelope = java.lang.String.format(this.tvTaskWithdrawRmbNum.getResources().getString(R.string.task_yuan_txt), bEnvelope);
                // read @string/task_yb_txt
                bGoldTvTaskWithdrawYbNumAndroidStringTaskYbTxtBGold = java.lang.String.format(this.tvTaskWithdrawYbNum.getResources().getString(R.string.task_yb_txt), bGold);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only when the full-refresh bit is set, after construction or invalidateAll,
            // since the callback objects never change.
            com.media.optimize.AppHelper.setOnClickListener(this.mboundView1, mCallback2);
            com.media.optimize.AppHelper.setOnClickListener(this.mboundView3, mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both counters are rewritten together whenever the bean or full-refresh bit is set,
            // even if only one of envelope or gold changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskWithdrawRmbNum, bEnvelopeTvTaskWithdrawRmbNumAndroidStringTaskYuanTxtBEnvelope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskWithdrawYbNum, bGoldTvTaskWithdrawYbNumAndroidStringTaskYbTxtBGold);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // Both flags only guard against a null view model; a click before setVm has run does
        // nothing.
        boolean vmJavaLangObjectNull102 = false;
        // vm
        com.obvadex.task.viewModel.TaskViewModel vm = mVm;

        // sourceId is the id each callback got in the constructor: 1 comes from mboundView1, 2
        // from mboundView3.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The first layout reports button_redpacket with index 0.
                    vm.onTabCash("button_redpacket", 0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull102 = (vm) != (null);
                if (vmJavaLangObjectNull102) {




                    // The second layout reports button_yuanbao with index 1.
                    vm.onTabCash("button_yuanbao", 1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): vm
    flag mapping end*/
}
