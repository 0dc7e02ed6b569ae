/*
 * Fills a fifteen-slot layout from three bound inputs: an observable CashItemDataBean, an
 * observable CashItemBean and a plain Integer type. Setters and observable callbacks only store
 * values and OR bits into mDirtyFlags under the instance lock, then ask for a rebind.
 * executeBindings later takes a snapshot of those bits, computes only the values whose inputs
 * changed and pushes them into the views. Bits 0x1, 0x2 and 0x4 mark the three inputs, 0x8, 0x10
 * and 0x20 mark single CashItemBean fields, and 0x40 forces everything. The type picks which
 * strings and icons are shown and hides four views when it is zero or null.
 */
package com.obvadex.cash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.media.optimize.StringUtils;
import com.obvadex.cash.R;
import com.obvadex.cash.bean.CashItemBean;
import com.obvadex.cash.bean.CashItemDataBean;

public class CashWithDrawLlBindingImpl extends CashWithDrawLlBinding {

    /**
     * No included sub-layouts, so mapBindings resolves nothing through includes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the RecyclerView is found by its id, at slot 14; mapBindings fills the other slots from
     * the layout's own tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cash_red_packet_recycle_view, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold views without an id of their own; each number is the slot index
     * in the bindings array that the view is cast from.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;

    /**
     * Maps the inflated tree into 15 slots, indices 0 to 14, and hands the array to the
     * three-argument constructor.
     */
    public CashWithDrawLlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public CashWithDrawLlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives observer slot 0 to cashBean and slot 1 to itemBean, matching
        // the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        // Clearing each view's tag drops the layout tag that mapBindings used to find it, so views
        // do not keep it after binding.
        this.cashRedProgressNunTv.setTag(null);
        this.cashTitleTv.setTag(null);
        this.cashTvTitHint.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.taskListItemYvPgb.setTag(null);
        this.tvTaskEverydayTask.setTag(null);
        this.videoTv.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll comes last so the
        // first executeBindings sees every view assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is the full-rebind bit; every mask tested against the stored flags includes it, so
        // all views are refreshed.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left by a setter or field callback means executeBindings has not consumed it
        // yet.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 21, 70 and 46 are the same ids each setter passes to notifyPropertyChanged; any
        // other id stores nothing and returns false. A value of the wrong class fails the cast
        // with ClassCastException.
        if (21 == variableId) {
            setCashBean((CashItemDataBean) variable);
        } else if (70 == variableId) {
            setType((Integer) variable);
        } else if (46 == variableId) {
            setItemBean((CashItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCashBean(@Nullable CashItemDataBean CashBean) {
        // Moves observer slot 0 to the new bean, so its later changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, CashBean);
        this.mCashBean = CashBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable Integer Type) {
        // Integer is not observable, so nothing is registered and only a new setType call marks
        // bit 0x4.
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setItemBean(@Nullable CashItemBean ItemBean) {
        // Observer slot 1 watches the item bean; onChangeItemBean splits its field changes into
        // bits 0x8, 0x10 and 0x20.
        updateRegistration(1, ItemBean);
        this.mItemBean = ItemBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeCashBean((CashItemDataBean) object, fieldId);
            case 1:
                return onChangeItemBean((CashItemBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCashBean(CashItemDataBean CashBean, int fieldId) {
        // Field id 0 reports a change of the whole bean; any single field of CashItemDataBean
        // returns false and does not redraw until something else marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemBean(CashItemBean ItemBean, int fieldId) {
        // Field 0 marks the whole bean with 0x2, which forces the progress bar, both titles and
        // the percent text; fields 58, 57 and 56 each set one narrower bit so only one view is
        // recomputed: 0x8 for cashTitleTv, 0x10 for cashTvTitHint, 0x20 for cashRedProgressNunTv.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so the whole pass works from one consistent set of
        // values even if a setter replaces a field meanwhile.
        com.obvadex.cash.bean.CashItemDataBean cashBean = mCashBean;
        java.lang.Integer type = mType;
        String itemBeanProsTitleHint = null;
        int itemBeanProgressIntNumb = 0;
        String voiceTitle = null;
        int typeValueUnboxed = 0;
        double cashBeanShowCurrent = 0;
        android.graphics.drawable.Drawable voiceDrawableLeft = null;
        java.lang.String cashBeanShowCurrentJavaLangObjectNullStringStringFormatCashBeanShowCurrent = null;
        String itemBeanProsTitle = null;
        String blendRedPro14 = null;
        String voiceHintContent = null;
        android.graphics.drawable.Drawable voiceImgDraw = null;
        int blendRedPro7 = 0;
        java.lang.String formatJavaTextNumberFormatGetInstanceFormatCashBeanShowCurrent = null;
        com.obvadex.cash.bean.CashItemBean itemBean = mItemBean;
        double cashBeanShowCurrent1 = 0;
        java.lang.String voiceTvDynamicPro = null;
        boolean typeIsZero = false;
        int itemBeanNewsPro = 0;
        String progressNumText = null;
        String cashFormatYuanText = null;

        // 0x47 covers a change to cashBean, itemBean or type, or a full rebind; the type is
        // unboxed in this block because both the view switches and getNewsPro need it.
        if ((dirtyFlags & 0x47L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                // read cashBean.showCurrent
                cashBeanShowCurrent = ((cashBean) != null) ? cashBean.showCurrent : 0;
                // Formats showCurrent in the default locale with up to 10 fraction digits and no
                // grouping, so 1234.50 renders as 1234.5 rather than 1,234.5; a null bean gives 0.
                java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
                numberFormat.setMaximumFractionDigits(10);
                numberFormat.setGroupingUsed(false);
                formatJavaTextNumberFormatGetInstanceFormatCashBeanShowCurrent = java.lang.String.format(mboundView3.getResources().getString(R.string.cash_format_wait_yuan), numberFormat.format(cashBeanShowCurrent));
            }
            // read type.getValue()
            typeValueUnboxed = ViewDataBinding.safeUnbox(type);

            // 0x45 (cashBean, type or full rebind) decides whether mboundView2's text is rebuilt;
            // safeUnbox turned a null type into 0, so null takes the zero branch.
            if ((dirtyFlags & 0x45L) != 0) {
                // read type.getValue() == 0
                typeIsZero = typeValueUnboxed == 0;
                if ((dirtyFlags & 0x44L) != 0) {
                    if (typeIsZero) {
                        dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L;
                    }
                }
                // Bit 0x400000 or 0x200000 is added only to the local copy and steers the two text
                // branches below; exactly one of them is set whenever 0x45 is.
                if ((dirtyFlags & 0x45L) != 0) {
                    // selects which text mboundView2 shows
                    dirtyFlags |= typeIsZero ? 0x400000L : 0x200000L;
                }
                // Each resource pair here takes the first option when type is 0 or null and the
                // second otherwise; the left icon of mboundView5 is the same in both cases.
                if ((dirtyFlags & 0x44L) != 0) {
                    voiceTitle = mboundView5.getResources().getString(typeIsZero ? R.string.cash_video_tv_red_pro : R.string.cash_video_tv_yuan_pro);
                    blendRedPro14 = tvTaskEverydayTask.getResources().getString(typeIsZero ? R.string.cash_red_hint_tv : R.string.cash_bao_hint_tv);
                    voiceHintContent = mboundView7.getResources().getString(typeIsZero ? R.string.cash_content_hint_tv : R.string.cash_bao_content_hint_tv);
                    voiceDrawableLeft = ViewDataBinding.getDrawableFromResource(mboundView2, typeIsZero ? R.drawable.task_fg_red_packet : R.drawable.task_fg_yb);
                    voiceImgDraw = ViewDataBinding.getDrawableFromResource(mboundView5, R.drawable.cash_video_left_img);
                    // GONE for type 0 and VISIBLE otherwise; applied to mboundView3, mboundView4,
                    // mboundView12 and mboundView13.
                    blendRedPro7 = typeIsZero ? View.GONE : View.VISIBLE;
                    voiceTvDynamicPro = videoTv.getResources().getString(typeIsZero ? R.string.cash_video_receiver_red_pro : R.string.cash_video_receiver_yuan_pro);
                }
            }
        }
        // 0x4a means itemBean changed, its field 58 changed, or a full rebind; a null bean gives
        // cashTitleTv null text.
        if ((dirtyFlags & 0x4aL) != 0) {
            // read itemBean.prosTitleHint
            itemBeanProsTitleHint = ((itemBean) != null) ? itemBean.getProsTitleHint() : null;
        }
        // getNewsPro takes both beans and the type, so it is recomputed when any of the three
        // changes; a null item bean sets progress 0.
        if ((dirtyFlags & 0x47L) != 0) {
            // read itemBean.getNewsPro(cashBean, type.getValue())
            itemBeanNewsPro = ((itemBean) != null) ? itemBean.getNewsPro(cashBean, typeValueUnboxed) : 0;
        }
        // 0x52 means itemBean changed, its field 57 changed, or a full rebind.
        if ((dirtyFlags & 0x52L) != 0) {
            // read itemBean.prosTitle
            itemBeanProsTitle = ((itemBean) != null) ? itemBean.getProsTitle() : null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // read itemBean.getProgressIntNumb()
            itemBeanProgressIntNumb = ((itemBean) != null) ? itemBean.getProgressIntNumb() : 0;
            // Builds the label by formatting cash_s_pro with the integer and appending the
            // cash_bai_fen string; a null item bean yields 0 as the number.
            progressNumText = StringUtils.buildFromString(java.lang.String.format(cashRedProgressNunTv.getResources().getString(R.string.cash_s_pro), itemBeanProgressIntNumb))
                    .append(cashRedProgressNunTv.getResources().getString(R.string.cash_bai_fen)).toString();
        }
        // Only reached for type 0 or null; with a null bean this falls back to
        // cashBeanShowCurrent, which is 0 whenever the bean is null.
        if ((dirtyFlags & 0x400000L) != 0) {
            cashBeanShowCurrent1 = ((cashBean) != null) ? cashBean.showCurrent : cashBeanShowCurrent;
            cashFormatYuanText = java.lang.String.format(mboundView2.getResources().getString(R.string.cash_format_yuan), cashBeanShowCurrent1);
        }
        // For a non-zero type mboundView2 shows the bean's current value through String.valueOf,
        // or 0 for a null bean.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read java.lang.String.valueOf(cashBean.current)
            cashBeanShowCurrentJavaLangObjectNullStringStringFormatCashBeanShowCurrent = java.lang.String.valueOf(((cashBean) != null) ? cashBean.current : 0);
        }
        // For type 0 the formatted showCurrent replaces the text chosen above; setText below uses
        // the same 0x45 mask.
        if ((dirtyFlags & 0x45L) != 0) {
            if (typeIsZero) {
                cashBeanShowCurrentJavaLangObjectNullStringStringFormatCashBeanShowCurrent = cashFormatYuanText;
            }
        } else {
            cashBeanShowCurrentJavaLangObjectNullStringStringFormatCashBeanShowCurrent = null;
        }

        // Each view is written only when its mask matched, so unchanged views keep their current
        // text, icon or visibility.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.cashRedProgressNunTv, progressNumText);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.cashTitleTv, itemBeanProsTitleHint);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.cashTvTitHint, itemBeanProsTitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView12.setVisibility(blendRedPro7);
            this.mboundView13.setVisibility(blendRedPro7);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView2, voiceDrawableLeft);
            this.mboundView3.setVisibility(blendRedPro7);
            this.mboundView4.setVisibility(blendRedPro7);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView5, voiceImgDraw);
            TextViewBindingAdapter.setText(this.mboundView5, voiceTitle);
            TextViewBindingAdapter.setText(this.mboundView7, voiceHintContent);
            TextViewBindingAdapter.setText(this.tvTaskEverydayTask, blendRedPro14);
            TextViewBindingAdapter.setText(this.videoTv, voiceTvDynamicPro);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, cashBeanShowCurrentJavaLangObjectNullStringStringFormatCashBeanShowCurrent);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, formatJavaTextNumberFormatGetInstanceFormatCashBeanShowCurrent);
        }
        // The progress bar is refreshed on a change to either bean or the type, the same inputs
        // getNewsPro reads.
        if ((dirtyFlags & 0x47L) != 0) {
            this.taskListItemYvPgb.setProgress(itemBeanNewsPro);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
