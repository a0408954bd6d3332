/*
 * Concrete binding for empl_activity whose work is delegating to two included child bindings, a
 * toolbar and an organization chart view. mapBindings fills a three-slot array, with the root at 0
 * and the includes at 1 and 2, and the constructor registers both children as contained bindings.
 * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each forward to both
 * children. Child change callbacks arrive through onFieldChange and set one dirty bit per child,
 * and mDirtyFlags is touched only inside synchronized(this).
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class EmplActivityBindingImpl extends EmplActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include list hangs off slot 0, the root, and places simple_toolbar in slot 1 and
        // organization_chart_view in slot 2. The size of 3 matches the 3 passed to mapBindings.
        sIncludes.setIncludes(0, new String[] {"simple_toolbar", "organization_chart_view"},
            new int[] {1, 2}, new int[] {R.layout.simple_toolbar, R.layout.organization_chart_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EmplActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmplActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes organizationChartView and bindings[1] becomes simpleToolbar,
        // following the slot numbers in the include list rather than the parameter order. The 2
        // local fields are 0 for the chart and 1 for the toolbar, as onFieldChange decodes them.
        super(bindingComponent, root, 2
            , (com.brilalin.bizplay.collabo.databinding.OrganizationChartViewBinding) bindings[2]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering each child marks this binding as its container, so the children are tied to
        // this binding.
        setContainedBinding(this.organizationChartView);
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L lies outside the two mapped child flags; it only makes this binding count
                // as pending. The children are invalidated next so that they redo their own
                // bindings.
                mDirtyFlags = 0x4L;
        }
        simpleToolbar.invalidateAll();
        organizationChartView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
        organizationChartView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so a clean parent with a dirty toolbar still
        // reports true.
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        if (organizationChartView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeOrganizationChartView(com.brilalin.bizplay.collabo.databinding.OrganizationChartViewBinding OrganizationChartView, int fieldId) {
        // Only a BR._all change is taken: from flags at 0, an _all report from the chart leaves
        // 0x1L and returns true. Any other field id returns false and leaves the flags untouched.
        switch (fieldId) {
            case com.brilalin.bizplay.collabo.BR._all: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // Same rule as for the chart, but on bit 0x2L; flags at 0x1L become 0x3L after an _all
        // report from the toolbar.
        switch (fieldId) {
            case com.brilalin.bizplay.collabo.BR._all: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x2L;
                }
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
        // localFieldId selects the child: 0 goes to the organization chart handler and 1 to the
        // toolbar handler, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrganizationChartView((com.brilalin.bizplay.collabo.databinding.OrganizationChartViewBinding) object, fieldId);
            case 1 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(simpleToolbar);
        executeBindingsOn(organizationChartView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization_chart_view
        flag 1 (0x2L): simple_toolbar
    flag mapping end*/
}
