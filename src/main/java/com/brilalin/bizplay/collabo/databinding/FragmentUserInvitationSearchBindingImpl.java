/*
 * Binds the user-invitation search screen's inflated view tree to typed fields and keeps one
 * included toolbar binding in step with it. The constructor lets mapBindings fill a 13-slot array,
 * casts each slot into the parent class's fields, then registers the included toolbar as a
 * contained binding and calls invalidateAll. Rebinding is driven by the mDirtyFlags bitmask, which
 * is read and written under the instance lock. invalidateAll and toolbar changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them before pushing pending work down
 * to the toolbar.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserInvitationSearchBindingImpl extends FragmentUserInvitationSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the simple_toolbar layout, whose binding
        // mapBindings places in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"simple_toolbar"}, new int[] {1}, new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        // Maps each view id to its slot in the bindings array. Slots 2 to 12 follow here, so with
        // the root and the include the array needs 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_select_user, 2);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_empty_view, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.nested_scroll_view, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_employees, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rv_employees, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_more_employees, 7);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.v_under_all, 8);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_contacts, 9);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rv_contacts, 10);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_more_contacts, 11);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.btn_select, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentUserInvitationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserInvitationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which is the toolbar include
        // handled by onChangeToolbar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the binding framework read to locate the root view, so it is not matched
        // again.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts with a rebind pending, replacing the all-ones initial flags with defined bits.
        invalidateAll();
    }
    /**
     * Only a whole-object change, fieldId 0, sets flag 0 and reports the change. Any other field
     * id returns false and schedules nothing.
     */
    private boolean onChangeToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
    synchronized(this) {
                    mDirtyFlags |= 0b1L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, so a change that arrives while the toolbar
            // rebinds sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This method sets no view properties of its own; its only work is running the toolbar's
        // pending bindings now.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, even when this
        // binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets flag 1 alone, not the toolbar flag 0. The toolbar is invalidated directly on
            // the next line instead.
            mDirtyFlags = 0b10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the value is not stored. No field of this
        // class reads it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the toolbar binding so both observe against it.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
