/*
 * Implements the private settings binding. The layout uses ten slots: the root at 0, the toolbar
 * include at 1, and eight id'd views at 2 through 9. mapBindings fills these in one pass, and the
 * constructor casts them into the parent's fields. With no layout variables, rebinding only
 * forwards to the toolbar. A single dirty-flag word under synchronized(this) tracks whether that
 * work is pending.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ConfigPrivateSettingBindingImpl extends ConfigPrivateSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 must equal the count passed to mapBindings. Slot 0 includes simple_toolbar, whose
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"simple_toolbar"}, new int[] {1}, new int[] {R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llProfile, 2);
        sViewsWithIds.put(R.id.tvProfile, 3);
        sViewsWithIds.put(R.id.llPassword, 4);
        sViewsWithIds.put(R.id.tvPassword, 5);
        sViewsWithIds.put(R.id.llChatKeyboardOptions, 6);
        sViewsWithIds.put(R.id.tvChatKeyboardOption, 7);
        sViewsWithIds.put(R.id.llDeviceManageContainer, 8);
        sViewsWithIds.put(R.id.llDeviceManage, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ConfigPrivateSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the id table. For example, llChatKeyboardOptions is registered
     * under 6, so bindings[6] fills the first argument. The literal 1 reserves one observable slot
     * for the toolbar.
     */
    private ConfigPrivateSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Takes the root from slot 0 and clears its tag. setRootTag below marks root as belonging
        // to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the toolbar as contained here, so its rebind requests are routed through this
        // parent.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // All flags start dirty, so the toolbar binds once before first display.
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 0. Other ids return false and schedule nothing.
     */
    private boolean onChangeToolbarBinding(SimpleToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reports pending work if a local flag is set or the toolbar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x2, invalidates the toolbar directly, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Flags are cleared before the toolbar runs, so a change that arrives meanwhile triggers
     * another pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarBinding((SimpleToolbarBinding) object, fieldId);
    }

    /**
     * Returns true for any id and stores nothing, because no variable feeds this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
