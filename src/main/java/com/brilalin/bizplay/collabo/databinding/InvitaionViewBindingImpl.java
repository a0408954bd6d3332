/*
 * Concrete binding for the invitaion_view layout. The public constructor resolves views through
 * mapBindings into an array of 17 slots, and the private constructor casts each slot into the
 * matching superclass field. Index 0 is the root RelativeLayout, and indices 1 to 16 come from the
 * id table built in the static block. No variables or observable fields are handled, so the cycle
 * of invalidateAll, requestRebind and executeBindings only sets and clears one flag under
 * synchronized(this).
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class InvitaionViewBindingImpl extends InvitaionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.btnLeft maps to
        // 10, which the private constructor casts to AppCompatButton and passes as btnLeft.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_NewInvitationView, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivPhoto, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.llUser, 6);
        sViewsWithIds.put(R.id.ivUser, 7);
        sViewsWithIds.put(R.id.tvUser, 8);
        sViewsWithIds.put(R.id.ll_PreviousInvitationView, 9);
        sViewsWithIds.put(R.id.btnLeft, 10);
        sViewsWithIds.put(R.id.btnRight, 11);
        sViewsWithIds.put(R.id.ll_OldInvitation, 12);
        sViewsWithIds.put(R.id.rl_TitleBar, 13);
        sViewsWithIds.put(R.id.fl_Close, 14);
        sViewsWithIds.put(R.id.tv_Title, 15);
        sViewsWithIds.put(R.id.fl_Container, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1L, so hasPendingBindings reports true before the first executeBindings run.
     */
    private long mDirtyFlags = -1L;
    public InvitaionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers the root at index 0 plus the 16 entries of sViewsWithIds;
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InvitaionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count passed up. Arguments follow the superclass constructor's
        // parameter order, not slot order; for example, slot 14 (fl_Close) comes third, as
        // flClose.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag links this binding to the root view, and
        // invalidateAll marks the binding dirty and requests a rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole binding pass, since there is nothing else to bind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so field changes never trigger a rebind.
        return false;
    }

}
