/*
 * Concrete binding for the contact list fragment layout that only maps views: eleven slots, no
 * included layouts, no variables and no observed fields. Its dirty flag exists only to mark the
 * first pass, which binds nothing.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ContactListFragmentBindingImpl extends ContactListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, the mapping relies only on the root and the ten id-based
        // entries below.
        sIncludes = null;
        // Each id maps to one array slot from 1 to 10; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_SearchLayout, 1);
        sViewsWithIds.put(R.id.iv_Search, 2);
        sViewsWithIds.put(R.id.et_SearchText, 3);
        sViewsWithIds.put(R.id.ll_SearchClose, 4);
        sViewsWithIds.put(R.id.fl_ContactList, 5);
        sViewsWithIds.put(R.id.rv_ContactList, 6);
        sViewsWithIds.put(R.id.ll_EmptyContactView, 7);
        sViewsWithIds.put(R.id.rv_SearchContactList, 8);
        sViewsWithIds.put(R.id.ll_SearchEmptyView, 9);
        sViewsWithIds.put(R.id.iv_ScrollToTop, 10);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ContactListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eleven slots: the root plus the ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ContactListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A single bit, 0x1, marks the binding dirty. requestRebind then schedules a pass that only
     * clears it.
     */
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the flag, and false afterwards unless
     * invalidateAll runs again.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
