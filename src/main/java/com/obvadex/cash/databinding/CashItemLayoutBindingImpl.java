/*
 * Binds one cash item row. It keeps a CashItemBean, observes it, and on each rebind fills a hint
 * view with the bean's label and a text view with its reward formatted through the
 * cash_format_yuan string. It then picks backgrounds and the text color from the bean's selected
 * and enabledClick flags. Changes arrive in two steps: setters and observer callbacks set bits in
 * mDirtyFlags, and executeBindings later reads and clears those bits and updates only the views
 * whose inputs changed. Bit 0x1 marks a new or wholly changed bean, 0x2 a change of bean property
 * id 64, and 0x4 a full invalidation.
 */
package com.obvadex.cash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.cash.R;

public class CashItemLayoutBindingImpl extends CashItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public CashItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from root. The second constructor reads slot 0 as
        // the frame, slot 1 as textView and slot 2 as textHintView, so the slot count and those
        // indexes must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CashItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-object slots; slot 0 holds the bean that setBean
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.frameView.setTag(null);
        this.textHintView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first executeBindings
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because every write in executeBindings is guarded by a mask
                // (0x5 or 0x7) that contains it.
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
        // Only variable id 18 is taken, as the bean; any other id changes nothing and returns
        // false.
        if (18 == variableId) {
            setBean((com.obvadex.cash.bean.CashItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.obvadex.cash.bean.CashItemBean Bean) {
        // Registers the new bean in observer slot 0, replacing any earlier registration, before
        // storing it, so its later property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 lies inside both the 0x5 and 0x7 masks, so a new bean redoes every view on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so any other slot id is ignored and reports no
                // change.
                return onChangeBean((com.obvadex.cash.bean.CashItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.obvadex.cash.bean.CashItemBean Bean, int fieldId) {
        // Field id 0 means all properties changed and is treated like a new bean (0x1). Id 64 sets
        // only 0x2, which reruns the selected and enabledClick outputs of textView but leaves the
        // label, reward text and hint background as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that lands while views are being
        // written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double bindingAnyValueToIntVarBeanRewardInt0 = 0.0;
        java.lang.String bindingAnyValueToStringBeanLabel = null;
        java.lang.String stringFormatBeanLabel = null;
        com.obvadex.cash.bean.CashItemBean bean = mBean;
        java.lang.String stringFormatCashFormatYuanBeanRewardInt = null;
        boolean enabledClick = false;
        boolean selected1 = false;
        android.graphics.drawable.Drawable textViewAndroidDrawableCashItemCashItemTopGrayBgTextViewAndroidDrawableCashItemCashItemTopBg = null;
        android.graphics.drawable.Drawable selectedBooleanTextViewCashItemSelectBgTextViewCashItemBg = null;
        int dynamicColorA333333DynamicColorWhiteSelected = 0;
        android.graphics.drawable.Drawable enabledClickBooleanTextViewCashItemGrayBgSelectedBooleanTextViewCashItemSelectBgTextViewCashItemBg = null;
        boolean selected = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean the label stays null and the reward stays 0.0, so the text
                // shows the format applied to 0.0.
                if (bean != null) {
                    // read bean.label
                    bindingAnyValueToStringBeanLabel = (java.lang.String) bean.getLabel();
                    // read bean.reward
                    bindingAnyValueToIntVarBeanRewardInt0 = (double) bean.getReward();
                }
                // Example: a reward of 5 is widened to 5.0 and passed as the only argument to the
                // cash_format_yuan template.
                stringFormatCashFormatYuanBeanRewardInt = java.lang.String.format( textView.getResources().getString(R.string.cash_format_yuan), bindingAnyValueToIntVarBeanRewardInt0);
                stringFormatBeanLabel = bindingAnyValueToStringBeanLabel;
            }
                // Both flags are read on any dirty bit; a null bean leaves both false.
                if (bean != null) {
                    // read bean.selected
                    selected = (boolean) bean.isSelected();
                    // read bean.enabledClick()
                    enabledClick = (boolean) bean.enabledClick();
                }
            // The bits from 0x8 to 0x400 are set only in the local copy, to record which side of
            // each condition was taken. Of these, only 0x200 (enabledClick false) is tested later,
            // at the selected-background step.
            if((dirtyFlags & 0x7L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(enabledClick) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(enabledClick) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // enabledClick true gives the hint cash_item_top_gray_bg; false gives
                // cash_item_top_bg.
                textViewAndroidDrawableCashItemCashItemTopGrayBgTextViewAndroidDrawableCashItemCashItemTopBg = enabledClick ? getDrawableFromResource(textHintView, R.drawable.cash_item_top_gray_bg) : getDrawableFromResource(textHintView, R.drawable.cash_item_top_bg);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // The text is white when either flag is true and common_A333333 only when both are
                // false. For example, selected false and enabledClick true gives white.
                selected1 = enabledClick ? true : selected;
            if((dirtyFlags & 0x7L) != 0) {
                if(selected1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                dynamicColorA333333DynamicColorWhiteSelected =selected1 ? getColorFromResource(textView, R.color.white) : getColorFromResource(textView, R.color.common_A333333);
        }

        // The selected-based background is resolved only when enabledClick is false. Otherwise it
        // stays null and the next step does not use it.
        if ((dirtyFlags & 0x200L) != 0) {
                selectedBooleanTextViewCashItemSelectBgTextViewCashItemBg =selected ? getDrawableFromResource(textView, R.drawable.cash_item_select_bg) : getDrawableFromResource(textView, R.drawable.cash_item_bg);
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // enabledClick takes precedence: it gives cash_item_gray_bg whatever selected is.
                // Otherwise the background is cash_item_select_bg when selected and cash_item_bg
                // when not.
                enabledClickBooleanTextViewCashItemGrayBgSelectedBooleanTextViewCashItemSelectBgTextViewCashItemBg =enabledClick ? getDrawableFromResource(textView, R.drawable.cash_item_gray_bg) : selectedBooleanTextViewCashItemSelectBgTextViewCashItemBg;
        }

        // Values taken from label, reward or the hint background are written only when 0x1 or 0x4
        // is set.
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textHintView, textViewAndroidDrawableCashItemCashItemTopGrayBgTextViewAndroidDrawableCashItemCashItemTopBg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHintView, stringFormatBeanLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stringFormatCashFormatYuanBeanRewardInt);
        }
        // The textView background and color depend only on the two flags, so any dirty bit
        // rewrites them.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, enabledClickBooleanTextViewCashItemGrayBgSelectedBooleanTextViewCashItemSelectBgTextViewCashItemBg);
                this.textView.setTextColor(dynamicColorA333333DynamicColorWhiteSelected);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
