/*
 * Implements the display-setting binding. It maps the layout's views into a 14-slot array, turns
 * the included simple_toolbar layout into a nested binding in slot 1, and keeps no variables of
 * its own. Invalidation, pending checks, the lifecycle owner and each rebind are forwarded to the
 * toolbar binding. A full change reported by the toolbar marks this binding dirty. The dirty flags
 * are read and written under the instance lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ConfigDisplaySettingBindingImpl extends ConfigDisplaySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the array size passed to mapBindings below. The include sits inside
        // the view at slot 0, and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {1},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 13 are found by id; slot 0 is the root and slot 1 is the toolbar.
        sViewsWithIds.put(R.id.ll_EmployeeMenu, 2);
        sViewsWithIds.put(R.id.llTheme, 3);
        sViewsWithIds.put(R.id.tvTheme, 4);
        sViewsWithIds.put(R.id.llTextSize, 5);
        sViewsWithIds.put(R.id.tv_TextSize, 6);
        sViewsWithIds.put(R.id.clSettingLayout, 7);
        sViewsWithIds.put(R.id.rl_MagazineView, 8);
        sViewsWithIds.put(R.id.fl_Magazine, 9);
        sViewsWithIds.put(R.id.iv_MagazineView, 10);
        sViewsWithIds.put(R.id.rl_ListView, 11);
        sViewsWithIds.put(R.id.fl_List, 12);
        sViewsWithIds.put(R.id.iv_ListView, 13);
    }
    // 0x1L: toolbar changed, 0x2L: invalidate all
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ConfigDisplaySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ConfigDisplaySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count, which gives the toolbar local field id 0, the case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a contained binding, so its change reports come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so one full refresh here also refreshes the included
        // layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; every id reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, the only observed field.
                return onChangeToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding Toolbar, int fieldId) {
        // 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // For example, a toolbar notifying fieldId 0 sets bit 0x1, and returning true lets a
            // rebind be requested.
            return true;
        }
        // Any specific property id is ignored and returns false, so only a full change reaches
        // this binding's flags.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since no view of this layout depends on them.
        // The only work is running the toolbar's pending bindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
