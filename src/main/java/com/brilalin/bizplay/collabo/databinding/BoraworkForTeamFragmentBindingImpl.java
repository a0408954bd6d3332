/*
 * Concrete binding for borawork_for_team_fragment, a layout with no variables and no expressions
 * to evaluate. The static id table places three child views in slots 1 to 3 of the array that
 * mapBindings fills, with the root ConstraintLayout in slot 0. The constructor passes those slots
 * to the superclass. The dirty flag starts with every bit set, is set to 1 by invalidateAll, and
 * is cleared by executeBindings. hasPendingBindings reports whether it is nonzero.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class BoraworkForTeamFragmentBindingImpl extends BoraworkForTeamFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array. For example, tv_description goes to
        // bindings[3], which the constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_building, 1);
        sViewsWithIds.put(R.id.tv_busuness_standard, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BoraworkForTeamFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slot 0 for the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BoraworkForTeamFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout, which mapBindings fills from root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been matched to slot 0.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view, so later lookups on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used wherever mDirtyFlags is written. The field starts with
        // every bit set, so this returns true even before invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can require a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a full rebind; any nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs evaluating, so a binding pass only clears the flag, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
