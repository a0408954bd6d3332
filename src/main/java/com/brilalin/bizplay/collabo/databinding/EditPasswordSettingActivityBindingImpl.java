/*
 * Concrete binding for edit_password_setting_activity, built from one pass of mapBindings over a
 * seven-slot array. Slot 0 is the root, used as the container field. Slot 1 is an inner
 * LinearLayout with no entry in the id table. Slots 2 to 6 come from the table. Included layouts
 * in slots 2 and 3 are wrapped in CommEdittextLayoutBinding before reaching the parent class. No
 * variables are bound, so a rebind only clears the dirty flag, and a pending rebind is tracked the
 * same way as in the other bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class EditPasswordSettingActivityBindingImpl extends EditPasswordSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array from mapBindings. Slots 0 and 1 are absent from the table;
        // they are the root and a tagged inner view.
        sViewsWithIds.put(R.id.inc_edittext_pwd1, 2);
        sViewsWithIds.put(R.id.inc_edittext_pwd2, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_password, 5);
        sViewsWithIds.put(R.id.tv_password_msg, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditPasswordSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EditPasswordSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included slot becomes a nested binding only if mapBindings found it; an empty slot
        // is passed as null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (bindings[2] != null) ? CommEdittextLayoutBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? CommEdittextLayoutBinding.bind((View) bindings[3]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root's tag is cleared here, and the slot 1 LinearLayout's tag right after, before
        // setRootTag marks the root with this binding.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One dirty bit stays set, so hasPendingBindings is true until executeBindings zeroes the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under this object's lock to agree with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
