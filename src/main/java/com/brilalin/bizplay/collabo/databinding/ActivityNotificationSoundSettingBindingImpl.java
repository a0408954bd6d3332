/*
 * Connects the activity_notification_sound_setting views to the fields of its abstract parent and
 * keeps the included toolbar binding in step with this one. The static tables tell mapBindings
 * where each view lands in a four-slot array, and the constructor spreads that array into the
 * parent's fields. A long of dirty bits records pending work: invalidateAll and toolbar changes
 * set bits, and hasPendingBindings reads them together with the toolbar's own state.
 * executeBindings clears the bits and runs the toolbar's pending bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ActivityNotificationSoundSettingBindingImpl extends ActivityNotificationSoundSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the simple_toolbar include found inside the root, and 2
        // and 3 are the id-bearing views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"simple_toolbar"}, new int[]{1}, new int[]{com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    /**
     * Starts with every bit set. Bit 0x1 marks a change in the toolbar binding and 0x2 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationSoundSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSoundSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observed field, id 0, the included toolbar
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the toolbar binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(simpleToolbar);
        // Stores this binding on the root view so data binding can find it again for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a full invalidation replaces any toolbar-only bit
                // already set.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, because executeBindings only runs whatever
        // work the toolbar has pending.
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts as pending for this binding too.
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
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
            // Flags are cleared before the toolbar runs, inside the lock, so a change arriving
            // during execution sets them again instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(simpleToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables to apply, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

}
