/*
 * Concrete binding for config_help_setting. Static tables tell mapBindings which slot each view
 * lands in: slot 0 is the root layout, slot 1 is the included toolbar binding, and slots 2 to 5
 * are the four rows. The private constructor passes those slots up to the abstract parent. The
 * layout binds no variables, so a rebind only hands work on to the toolbar binding. The lifecycle
 * owner, pending checks and invalidation are all forwarded to the toolbar as well. The long
 * mDirtyFlags records what is pending: bit 0 marks a toolbar change and bit 1 marks a full
 * invalidation.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ConfigHelpSettingBindingImpl extends ConfigHelpSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the include entry places the simple_toolbar layout found under the
        // slot 0 root into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"simple_toolbar"}, new int[]{1}, new int[]{com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        // The rows carry no binding expressions, so they are found by resource id and put into
        // slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llServiceTerm, 2);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llPrivacy, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llOpenSource, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llSupport, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ConfigHelpSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-element array, which the private constructor
        // reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfigHelpSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar binding, which onFieldChange receives as
        // local field 0. Slots 4, 3, 2 and 5 line up with the parent's llOpenSource, llPrivacy,
        // llServiceTerm and llSupport parameters, so changing this order swaps the rows.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            );
        // LinearLayout 
        this.rootLayout = (android.widget.LinearLayout) bindings[0] ;
        // The tag was only needed to find the root during mapping and is cleared afterwards.
        this.rootLayout.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Must follow setContainedBinding, because invalidateAll calls into toolbarBinding as
        // well.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar works under the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar counts as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 1 rather than OR-ing it in, which drops any earlier bits; the toolbar is
            // invalidated directly on the next line.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged(((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) of the toolbar sets bit 0 and returns true; a
        // change to any single field of it returns false.
        if (fieldId == com.brilalin.bizplay.collabo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing is stored and every id is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a change made during this pass sets them again and
            // schedules another one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, keeping it in step with this binding.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
