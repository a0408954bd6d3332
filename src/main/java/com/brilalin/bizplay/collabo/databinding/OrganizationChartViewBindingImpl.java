/*
 * Implements the chart binding: a static id table tells mapBindings where each view with an id
 * lands in a nine-slot array, and the private constructor hands those slots to the parent's view
 * fields. A long of dirty flags, guarded by synchronizing on this object, tracks whether a binding
 * pass is pending. invalidateAll sets it and executeBindings clears it. The fragment variable is
 * only stored, with no views bound to it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartFragment;

public class OrganizationChartViewBindingImpl extends OrganizationChartViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root layout.
        sViewsWithIds.put(R.id.departmentHorizontalContainer, 1);
        sViewsWithIds.put(R.id.departmentVerticalContainer, 2);
        sViewsWithIds.put(R.id.btn_Invite, 3);
        sViewsWithIds.put(R.id.tv_EmptyMessage, 4);
        sViewsWithIds.put(R.id.clTooltip, 5);
        sViewsWithIds.put(R.id.tvTooltipTopComment, 6);
        sViewsWithIds.put(R.id.tvTooltipBottomComment, 7);
        sViewsWithIds.put(R.id.ivTooltipClose, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public OrganizationChartViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a nine-element array, one entry per
        // slot in the table above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrganizationChartViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked; slots do not follow parameter order,
        // for example btnInvite comes from slot 3 and the horizontal list from slot 1.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initial value with 0x2, so hasPendingBindings stays true
            // until executeBindings resets it to 0.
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
        // Only variable id 9 is accepted; any other id leaves state untouched and returns false so
        // the caller knows it was ignored.
        if (9 == variableId) {
            setFragment((OrganizationChartFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable OrganizationChartFragment Fragment) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flags; no view property is written during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
