/*
 * Concrete binding for activity_edit_post2 that resolves every view in one pass and then keeps
 * only a dirty flag. The public constructor has mapBindings walk the hierarchy into a 36-slot
 * array, using the id-to-slot table built in the static block. The private constructor then hands
 * those slots to the base class in its parameter order. The layout declares no variables or
 * observed fields, so the rebind cycle only touches mDirtyFlags: invalidateAll sets it and
 * requests a rebind, executeBindings resets it to zero, and hasPendingBindings reports whether
 * that reset is still outstanding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ActivityEditPost2BindingImpl extends ActivityEditPost2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the table
     * runs from 1 to 35.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts for mapBindings to expand.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_titleBar, 1);
        sViewsWithIds.put(R.id.rl_Back, 2);
        sViewsWithIds.put(R.id.iv_Back, 3);
        sViewsWithIds.put(R.id.tv_Title, 4);
        sViewsWithIds.put(R.id.rl_Save, 5);
        sViewsWithIds.put(R.id.tv_Upload, 6);
        sViewsWithIds.put(R.id.ll_contentsGroup, 7);
        sViewsWithIds.put(R.id.recycerView, 8);
        sViewsWithIds.put(R.id.ll_BottomButtonFrame, 9);
        sViewsWithIds.put(R.id.ll_BottomNomarlButton, 10);
        sViewsWithIds.put(R.id.fl_Camera, 11);
        sViewsWithIds.put(R.id.iv_Camera, 12);
        sViewsWithIds.put(R.id.fl_Gallery, 13);
        sViewsWithIds.put(R.id.iv_Gallery, 14);
        sViewsWithIds.put(R.id.tv_GalleryBadge, 15);
        sViewsWithIds.put(R.id.fl_Attach, 16);
        sViewsWithIds.put(R.id.iv_Attach, 17);
        sViewsWithIds.put(R.id.tv_AttachBadge, 18);
        sViewsWithIds.put(R.id.fl_Map, 19);
        sViewsWithIds.put(R.id.iv_Map, 20);
        sViewsWithIds.put(R.id.tv_MapBadge, 21);
        sViewsWithIds.put(R.id.ll_BottomMarkUpButton, 22);
        sViewsWithIds.put(R.id.fl_Bold, 23);
        sViewsWithIds.put(R.id.iv_Bold, 24);
        sViewsWithIds.put(R.id.fl_Italic, 25);
        sViewsWithIds.put(R.id.iv_Italic, 26);
        sViewsWithIds.put(R.id.fl_UnderLine, 27);
        sViewsWithIds.put(R.id.iv_UnderLine, 28);
        sViewsWithIds.put(R.id.fl_Strike, 29);
        sViewsWithIds.put(R.id.iv_Strike, 30);
        sViewsWithIds.put(R.id.fl_MarkUpFrame, 31);
        sViewsWithIds.put(R.id.fl_TextMarkUp, 32);
        sViewsWithIds.put(R.id.fl_TextMarkUpCancel, 33);
        sViewsWithIds.put(R.id.iv_Line, 34);
        sViewsWithIds.put(R.id.containerSearchPlace, 35);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditPost2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one root slot plus the 35 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityEditPost2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // containerSearchPlace is stored at slot 35, so bindings[35] is passed first as
        // searchPlaceContainer, while bindings[0], the root, lands in rootFrame. The 0 is the
        // local field count, consistent with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view so the
        // library can find it from that view.
        this.rootFrame.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes share this object's lock with hasPendingBindings and executeBindings.
        // requestRebind is called only after the lock is released.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate. Clearing the flag is what makes hasPendingBindings
     * return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
