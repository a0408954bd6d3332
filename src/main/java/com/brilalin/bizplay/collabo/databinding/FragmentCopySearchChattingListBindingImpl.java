/*
 * Implements the copy-search binding as a plain view holder: it maps six views by id into the
 * fields of FragmentCopySearchChattingListBinding and binds no expressions. No fields are
 * observed, executeBindings only clears the flags, and setViewModel just stores the reference. The
 * view model is therefore available through getViewModel but changes none of the views.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCopySearchChattingListBindingImpl extends FragmentCopySearchChattingListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ivSearch, 1);
        // Example: R.id.etSearchChattingList maps to slot 2, which the constructor passes on as
        // the EditText stored in etSearch.
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.etSearchChattingList, 2);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ivSearchClose, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rvSearchChattingList, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvSelectChattingList, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvEmptyMessage, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCopySearchChattingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root FrameLayout, 1 to 6 the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCopySearchChattingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit makes hasPendingBindings report true until the next pass,
                // which only clears the flags.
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
        // Id 21 is the view model; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (21 == variableId) {
            setViewModel((com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel ViewModel) {
        // No dirty bit, notification or rebind request follows, and no view reads the value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flags under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Dirty bits: 0x1 view model, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
