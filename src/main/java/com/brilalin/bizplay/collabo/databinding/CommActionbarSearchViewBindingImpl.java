/*
 * Resolves the action bar search layout into nine views and keeps no variables or bindings of its
 * own. The constructor passes slot count 9 to mapBindings: slots 1 to 8 come from sViewsWithIds,
 * and slot 0 is the LinearLayout root, found by its tag, which is then cleared. Because nothing is
 * bound, executeBindings only clears the dirty flag. That makes hasPendingBindings false until
 * invalidateAll sets bit 0x1 again.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class CommActionbarSearchViewBindingImpl extends CommActionbarSearchViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_Back, 1);
        sViewsWithIds.put(R.id.iv_fold_fragment, 2);
        sViewsWithIds.put(R.id.search_mode, 3);
        sViewsWithIds.put(R.id.et_SearchWord, 4);
        sViewsWithIds.put(R.id.iv_DeleteSearchText, 5);
        sViewsWithIds.put(R.id.iv_searchWord, 6);
        sViewsWithIds.put(R.id.no_search_mode, 7);
        sViewsWithIds.put(R.id.iv_Search, 8);
    }

    public CommActionbarSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 to 8, so adding a view id at index 9 or above needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommActionbarSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // The root was found through its tag; with the view now held, the tag is cleared and left
        // for other use.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
