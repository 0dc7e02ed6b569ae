/*
 * Concrete binding that shows an AnonymousBean in the bullet view. The head image goes to a
 * CircleImageView through AppHelper.loadImageHead, and the description goes to a TextView.
 * setAnBean registers the bean in observer slot 0, so a change report with field id 0 sets the
 * same dirty bit as replacing the bean. executeBindings reads and clears the bits under the object
 * lock, then writes both views when either the bean bit or the invalidate bit is set.
 */
package com.obvadex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.video.bean.AnonymousBean;

public class VideoBulletViewBindingImpl extends VideoBulletViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null: there are no included layouts and no id-only views, so all three views
        // are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.obvadex.common.views.CircleImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public VideoBulletViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VideoBulletViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing the bean.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        // Tags are cleared once the views are mapped.
        this.frameView.setTag(null);
        this.mboundView1 = (com.obvadex.common.views.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it falls inside the 0x3 mask, so both views are
                // rewritten.
                mDirtyFlags = 0x2L;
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
        // Only variable id 11 is accepted. Any other id returns false, and a non-AnonymousBean
        // value throws at the cast.
        if (11 == variableId) {
            setAnBean((AnonymousBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnBean(@Nullable AnonymousBean AnBean) {
        // Registration runs before the field is stored, so observation moves from the previous
        // bean to this one, and a null bean leaves nothing observed.
        updateRegistration(0, AnBean);
        this.mAnBean = AnBean;
        synchronized(this) {
            // OR keeps the invalidate bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnBean((com.obvadex.video.bean.AnonymousBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnBean(AnonymousBean AnBean, int fieldId) {
        // Only fieldId 0 marks the bean dirty. Any other property id returns false and causes no
        // rebind.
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
            // Copy and reset happen inside one lock, so a change arriving during the pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String anBeanDesc = null;
        java.lang.String anBeanHeadImg = null;
        com.obvadex.video.bean.AnonymousBean anBean = mAnBean;

        // 0x3 is the bean bit 0x1 plus the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both locals stay null, and those nulls are what the two views
                // receive.
                if (anBean != null) {
                    // read anBean.desc
                    anBeanDesc = anBean.getDesc();
                    // read anBean.headImg
                    anBeanHeadImg = anBean.getHeadImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in every pass that reaches here, even if only one bean
            // property changed.
            com.media.optimize.AppHelper.loadImageHead(this.mboundView1, anBeanHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, anBeanDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anBean
        flag 1 (0x2L): null
    flag mapping end*/
}
