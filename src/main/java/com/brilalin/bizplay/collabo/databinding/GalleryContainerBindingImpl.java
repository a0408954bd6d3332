/*
 * Concrete binding for gallery_container. The static table maps 22 view ids to slots 1 to 22,
 * mapBindings fills a 23-slot array with the root LinearLayout at 0, and the private constructor
 * casts each slot into the parent's fields. The layout has no variables, observable fields or
 * includes, so the only state is mDirtyFlags. invalidateAll sets it to 0x1 and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GalleryContainerBindingImpl extends GalleryContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts, so no child bindings need forwarding.
        sIncludes = null;
        // Each id maps to the slot its view takes. These numbers fix the cast indices used in the
        // constructor below, so a change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.toolbar, 1);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rl_Back, 2);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Back, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rl_fold, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_fold_fragment, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rl_normal, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_title, 7);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvToolbarTitle, 8);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_count, 9);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.image_view_arrow_drop_down, 10);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_subtitle, 11);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.vUnderLine, 12);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.frame_layout_progress, 13);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.progressBar, 14);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_container, 15);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.bottomMenuBarShadow, 16);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_bottomMenu, 17);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llCheckImage, 18);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cbMultiImage, 19);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvSelectCount, 20);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_select_quality, 21);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_quality, 22);
    }

    public GalleryContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0 plus the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private GalleryContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, then the views in the parent constructor's order. Slot numbers are
        // not in sequence: bottomMenuBarShadow comes first but reads slot 16, and llRoot reads
        // slot 0, the root.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // llRoot is the root from slot 0. This clears the tag the binding framework read to locate
        // it.
        this.llRoot.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks a rebind pending right away.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag, bit 0, and asks for executeBindings to run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }



    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
