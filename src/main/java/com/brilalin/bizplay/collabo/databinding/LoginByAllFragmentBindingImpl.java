/*
 * Binds the views of a login layout into the fields of LoginByAllFragmentBinding. A static table
 * gives each view with an id a slot in a 20-entry array, mapBindings fills that array from the
 * root, and the private constructor casts each slot to the type its field expects. The layout has
 * no variables or observed fields, so mDirtyFlags only records whether a binding pass is pending.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it, all under
 * this instance's lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class LoginByAllFragmentBindingImpl extends LoginByAllFragmentBinding {

    /**
     * Null because no included layouts are registered in an include table; the two edit-text
     * layouts in slots 2 and 3 are found through sViewsWithIds and bound by hand in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slots 0 and 1 are not listed
        // because those two layouts have no id and are located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inc_edittext_email, 2);
        sViewsWithIds.put(R.id.inc_edittext_pwd, 3);
        sViewsWithIds.put(R.id.tvError, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.ll_FindPassword, 6);
        sViewsWithIds.put(R.id.tv_ForgetPwd, 7);
        sViewsWithIds.put(R.id.fl_LoginContainer, 8);
        sViewsWithIds.put(R.id.ll_or, 9);
        sViewsWithIds.put(R.id.startWithApple, 10);
        sViewsWithIds.put(R.id.tv_appleLogin, 11);
        sViewsWithIds.put(R.id.rl_KakaoLogin, 12);
        sViewsWithIds.put(R.id.com_kakao_login, 13);
        sViewsWithIds.put(R.id.tv_kakao_login, 14);
        sViewsWithIds.put(R.id.startWithGoogle, 15);
        sViewsWithIds.put(R.id.tv_googleLogin, 16);
        sViewsWithIds.put(R.id.ll_MoveSignUpActivity, 17);
        sViewsWithIds.put(R.id.tv_Join, 18);
        sViewsWithIds.put(R.id.progress, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * Nested layout taken from slot 1; it is held only so that its tag can be cleared after
     * mapping.
     */
    @NonNull
    private final android.widget.LinearLayout secondaryLayout0;

    public LoginByAllFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: the indices run from 0 to 19, with 0 and 1 for the two untagged
        // layouts and 2 to 19 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LoginByAllFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the count of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.kakao.usermgmt.LoginButton) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (bindings[2] != null) ? com.brilalin.bizplay.collabo.databinding.CommEdittextLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? com.brilalin.bizplay.collabo.databinding.CommEdittextLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // The tag served only as a marker for mapBindings and is cleared once the view has been
        // captured.
        this.containerLayout.setTag(null); 
        this.secondaryLayout0 = (android.widget.LinearLayout) bindings[1];
        this.secondaryLayout0.setTag(null); 
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces one initial pass by replacing the all-ones starting value of mDirtyFlags with 1
        // and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, together with hasPendingBindings and
        // executeBindings, because a scheduled rebind may run separately from this call.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means invalidateAll has run since the last executeBindings, so this
            // returns true from construction until the first pass.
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
    protected boolean onFieldChange(
        int index, Object localFieldObj, int fieldId
    ) {
        // No fields are observed, so every callback is ignored and never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass. hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
