/*
 * Concrete binding for video_bao_dialog. It maps nine views from the layout, then turns the times
 * and goldCurrent variables into text on the time and money views. Each setter stores its value,
 * ORs in its dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * object lock and updates only the views whose inputs changed. The time view is hidden when times
 * equals the video_gold_times string and shown otherwise. The constructor ends with invalidateAll,
 * so the first pass writes both views even before any setter is called.
 */
package com.obvadex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.video.R;

public class VideoBaoDialogBindingImpl extends VideoBaoDialogBinding {

    /**
     * With no included layouts this stays null. The SparseIntArray maps views that have an id but
     * no bound expression to their slot in the bindings array. Slots 0, 1 and 2 are absent here;
     * the constructor clears their tags after mapBindings has used them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ba_im, 3);
        sViewsWithIds.put(R.id.price_tv_hint, 4);
        sViewsWithIds.put(R.id.pao_tv, 5);
        sViewsWithIds.put(R.id.red_submit, 6);
        sViewsWithIds.put(R.id.sub_video_img_close, 7);
        sViewsWithIds.put(R.id.ad_layout, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoBaoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the two bound text views at 1 and 2, and the six id-only
        // views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VideoBaoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means neither variable is observed. The casts pick slots out of
        // order: adLayout 8, baIm 3, paoTv 5, priceTvHint 4, priceTvMoney 1, priceTvTime 2,
        // redSubmit 6, subVideoImgClose 7.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.priceTvMoney.setTag(null);
        this.priceTvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any earlier bits. 0x4 alone passes both the 0x5 and
                // the 0x6 masks in executeBindings (0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4), so both
                // views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set by a concurrent setter is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 69 goes to setTimes and 33 to setGoldCurrent. Any other id
        // returns false and leaves state untouched. A value of the wrong type throws
        // ClassCastException at the cast.
        if (69 == variableId) {
            setTimes((String) variable);
        }
        else if (33 == variableId) {
            setGoldCurrent((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimes(@Nullable String Times) {
        this.mTimes = Times;
        synchronized(this) {
            // OR keeps any other pending bit, such as goldCurrent's, set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setGoldCurrent(@Nullable Integer GoldCurrent) {
        this.mGoldCurrent = GoldCurrent;
        synchronized(this) {
            // Bit 0x2 selects only the money view in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits inside one lock means a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int timesBooleanTrueViewGONEViewVISIBLE = 0;
        java.lang.String goldCurrentJavaLangStringStringFormatDstvAddGoldStateTvDkbPrice = null;
        java.lang.Integer goldCurrent = mGoldCurrent;
        java.lang.String times = mTimes;
        java.lang.String timesFormatDstvGoldTimeDkbTime = null;
        boolean timesBooleanTrue = false;

        // 0x5 is the times bit 0x1 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



            // A null times leaves timesBooleanTrue false, so the time view ends up VISIBLE.
            if (times != null) {
                // read times.equals(priceTvTime.getResources().getString(R.string.video_gold_times))
                timesBooleanTrue = times.equals(priceTvTime.getResources().getString(R.string.video_gold_times));
            }
            // The 0x10 and 0x8 bits only record which branch was taken. The later tests mask with
            // 0x5 and 0x6, which include neither bit.
            if((dirtyFlags & 0x5L) != 0) {
                if(timesBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read String.format(priceTvTime.getResources().getString(R.string.video_gold_time), times)
            timesFormatDstvGoldTimeDkbTime = String.format(priceTvTime.getResources().getString(R.string.video_gold_time), times);
            // read times.equals(...) ? View.GONE : View.VISIBLE
            timesBooleanTrueViewGONEViewVISIBLE = ((timesBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 is the goldCurrent bit 0x2 plus the invalidate bit 0x4. A null goldCurrent is passed
        // to String.format unchanged.
        if ((dirtyFlags & 0x6L) != 0) {



                // read String.format(priceTvMoney.getResources().getString(R.string.video_add_gold), goldCurrent)
                goldCurrentJavaLangStringStringFormatDstvAddGoldStateTvDkbPrice = String.format(priceTvMoney.getResources().getString(R.string.video_add_gold), goldCurrent);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTvMoney, goldCurrentJavaLangStringStringFormatDstvAddGoldStateTvDkbPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Text and visibility are written together, so both always reflect the same times
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTvTime, timesFormatDstvGoldTimeDkbTime);
            this.priceTvTime.setVisibility(timesBooleanTrueViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): times
        flag 1 (0x2L): goldCurrent
        flag 2 (0x4L): null
        flag 3 (0x8L): times.equals(video_gold_times) ? View.GONE : View.VISIBLE == false
        flag 4 (0x10L): times.equals(video_gold_times) ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
