/*
 * Concrete lock screen binding with no layout variables or observed fields; its only work is to
 * locate the layout's views once and hand them to the parent constructor. A static table maps each
 * view id to a slot in the array that mapBindings fills, and the private constructor reads views
 * out of that array by slot. The dirty-flag methods keep the data binding contract: invalidateAll,
 * hasPendingBindings and executeBindings move mDirtyFlags between set and zero without updating
 * any view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class LockscreenActivityBindingImpl extends LockscreenActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot index from 1 to 23; slot 0 is reserved for the root, which is
        // why mapBindings below is asked for 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_fingerprint, 1);
        sViewsWithIds.put(R.id.iv_fingerprint_enable, 2);
        sViewsWithIds.put(R.id.rl_fingerprint_incorrect, 3);
        sViewsWithIds.put(R.id.rl_fingerprint_correct, 4);
        sViewsWithIds.put(R.id.tv_password_description1, 5);
        sViewsWithIds.put(R.id.tv_password_description2, 6);
        sViewsWithIds.put(R.id.password_1, 7);
        sViewsWithIds.put(R.id.password_2, 8);
        sViewsWithIds.put(R.id.password_3, 9);
        sViewsWithIds.put(R.id.password_4, 10);
        sViewsWithIds.put(R.id.ll_number_pad, 11);
        sViewsWithIds.put(R.id.tv_pad_1, 12);
        sViewsWithIds.put(R.id.tv_pad_2, 13);
        sViewsWithIds.put(R.id.tv_pad_3, 14);
        sViewsWithIds.put(R.id.tv_pad_4, 15);
        sViewsWithIds.put(R.id.tv_pad_5, 16);
        sViewsWithIds.put(R.id.tv_pad_6, 17);
        sViewsWithIds.put(R.id.tv_pad_7, 18);
        sViewsWithIds.put(R.id.tv_pad_8, 19);
        sViewsWithIds.put(R.id.tv_pad_9, 20);
        sViewsWithIds.put(R.id.tv_pad_cancel, 21);
        sViewsWithIds.put(R.id.tv_pad_0, 22);
        sViewsWithIds.put(R.id.rl_pad_delete, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LockscreenActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an Object array indexed by the slots
        // above, so no separate findViewById call is needed per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LockscreenActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers assigned in the static table, not in field order; for
        // example tv_pad_0 was put at 22, so bindings[22] is passed as tvPad0 even though it is
        // the first digit parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, leaving it at 1 and
        // scheduling one pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variables exist on this layout, so every id is accepted, the value is dropped and
            // true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no expression depends on any variable;
            // afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
