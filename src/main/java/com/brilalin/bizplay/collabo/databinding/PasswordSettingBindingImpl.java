/*
 * Concrete binding for the password settings screen: it wires three click listeners to the
 * PasswordSetting variable and drives the included toolbar's binding. The constructor maps eight
 * view slots, registers the toolbar as observed field 0, creates listeners tagged with source ids
 * 1 to 3, and invalidates all, which sets bit 2. The first executeBindings pass then attaches the
 * listeners. Each click arrives at _internalCallbackOnClick, which reads the current setting at
 * click time and calls the matching method. Dirty bits are set under a lock on this binding and
 * cleared when a pass takes its snapshot.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class PasswordSettingBindingImpl extends PasswordSettingBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: slot 0 is the root, which contains the simple_toolbar include
        // placed in slot 4, and the three ids below fill slots 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"simple_toolbar"}, new int[] {4}, new int[] {R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFingerprint, 5);
        sViewsWithIds.put(R.id.tvFingerprint, 6);
        sViewsWithIds.put(R.id.tvModifyPassword, 7);
    }
    // bit 0: toolbar changed, bit 1: setting changed, bit 2: listeners not yet attached
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener fingerprintSwitchClickListener;
    @Nullable
    private final android.view.View.OnClickListener passwordSwitchClickListener;
    @Nullable
    private final android.view.View.OnClickListener modifyPasswordClickListener;

    public PasswordSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count and matches the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PasswordSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding, observed as field 0. Arguments
        // follow the parent's parameter order, so passwordSwitch comes from slot 1 and
        // fingerprintSwitch from slot 2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.passwordSwitch.setTag(null);
        this.modifyPasswordLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fingerprintSwitch.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(toolbar);
        setRootTag(root);
        // The second argument is the source id passed back to _internalCallbackOnClick: 2 for the
        // fingerprint switch, 1 for the password switch, 3 for the modify-password row.
        fingerprintSwitchClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        passwordSwitchClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        modifyPasswordClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        // Runs last, after the listeners exist, so the pass scheduled here finds bit 2 set and
        // attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the setting. Any other id is rejected with false and leaves state
        // unchanged.
        if (1 == variableId) {
            setSetting((com.brilalin.bizplay.collabo.config.PasswordSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.brilalin.bizplay.collabo.config.PasswordSetting Setting) {
        this.setting = Setting;
        synchronized(this) {
            // Bit 1 records the change, but executeBindings applies nothing for it, because clicks
            // read the field directly.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar binding registered in the constructor.
                return onChangeToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding toolbarBinding, int fieldId) {
        // Only property id 0 of the toolbar sets bit 0 and returns true, which asks the base class
        // to rebind; other property ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so bits set while the pass runs are kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on passes that follow invalidateAll. For example, a pass
        // after setSetting alone sees only 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.passwordSwitch.setOnClickListener(passwordSwitchClickListener);
            this.modifyPasswordLayout.setOnClickListener(modifyPasswordClickListener);
            this.fingerprintSwitch.setOnClickListener(fingerprintSwitchClickListener);
        }
        // Runs the toolbar's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean settingNotNull = false;
        com.brilalin.bizplay.collabo.config.PasswordSetting setting = this.setting;

        // With no setting assigned, every click is ignored.
        settingNotNull = (setting) != (null);
        if (settingNotNull) {
            // For example, tapping the modify-password row delivers source id 3 and calls
            // openModifyPassword.
            switch(sourceId) {
                case 2: {
                    setting.saveFingerprintSetting();
                    break;
                }
                case 1: {
                    setting.onPasswordSwitchChanged();
                    break;
                }
                case 3: {
                    setting.openModifyPassword();
                    break;
                }
            }
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so earlier bits are replaced by bit 2. Dropping
            // bits 0 and 1 loses nothing, because executeBindings applies nothing for them and
            // always runs the toolbar.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

}
