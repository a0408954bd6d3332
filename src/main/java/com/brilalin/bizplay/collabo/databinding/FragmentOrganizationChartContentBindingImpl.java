/*
 * Concrete binding for the organization chart content layout, which wraps an included
 * organization_chart_view layout and forwards its work to that child binding. The constructor maps
 * the root FrameLayout and the child binding, registers the child as contained, and then
 * invalidates both. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to the child. A change the child reports as local field 0 sets flag bit 0x1, which
 * keeps this binding pending as well.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentOrganizationChartContentBindingImpl extends FragmentOrganizationChartContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Declares that the view at index 0, the root, includes organization_chart_view, and that
        // its binding goes into slot 1 of the bindings array.
        sIncludes.setIncludes(0, new String[] {"organization_chart_view"}, new int[] {1}, new int[] {R.layout.organization_chart_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOrganizationChartContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the included child binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOrganizationChartContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the child binding, which is the
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.brilalin.bizplay.collabo.databinding.OrganizationChartViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding as its container before either one is invalidated.
        setContainedBinding(this.organizationChartView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views refresh along with this binding.
        organizationChartView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller waiting on this binding
        // also waits for the included layout.
        if (organizationChartView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so anything it observes follows the same
        // lifecycle as this binding.
        organizationChartView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the child binding. Any other id falls through and returns
                // false.
                return onChangeOrganizationChartView((com.brilalin.bizplay.collabo.databinding.OrganizationChartViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrganizationChartView(OrganizationChartViewBinding OrganizationChartView, int fieldId) {
        // Only fieldId 0 sets the child bit. For example, flags 0x0 become 0x1 and the method
        // returns true, while any other fieldId returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, because this layout has no views
        // of its own to update.
        ViewDataBinding.executeBindingsOn(organizationChartView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organizationChartView
        flag 1 (0x2L): null
    flag mapping end*/
}
