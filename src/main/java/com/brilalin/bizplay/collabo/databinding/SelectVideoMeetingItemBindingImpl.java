/*
 * Binds one row of a video-meeting selection list: the row's TextView shows the item text, and a
 * tap on the row's LinearLayout passes that text to the dialog's selectService. Each setter stores
 * its value, sets a dirty bit under the object's lock and requests a rebind. executeBindings then
 * takes and clears the bits and applies only the view updates those bits call for. The click
 * listener is created once and attached only on a full invalidation. The dialog and text are read
 * again at tap time, not taken from the last binding pass.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class SelectVideoMeetingItemBindingImpl extends SelectVideoMeetingItemBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 and 3 are mapped by id. Slots 0 and 1, which the constructor casts to the
        // root LinearLayout and the TextView, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_videoIcon, 2);
        sViewsWithIds.put(R.id.iv_check, 3);
    }
    /**
     * One listener instance for the row. It forwards taps to _internalCallbackOnClick with source
     * id 1 and is reused on every binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SelectVideoMeetingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, which holds slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectVideoMeetingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llItem.setTag(null);
        this.tvServicename.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // The full-invalidation bit makes the first pass attach the click listener and set the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, because 0x4 alone passes both checks
                // in executeBindings (0x4 & 0x6 is non-zero).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value of -1 also counts as pending, before any invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (19 == variableId) {
            setDialog((com.brilalin.bizplay.collabo.comm.ui.SelectVideoMeetingDialog) variable);
        }
        else if (7 == variableId) {
            setItemText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.brilalin.bizplay.collabo.comm.ui.SelectVideoMeetingDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // No step in executeBindings tests 0x1 by itself. The dialog is only read at tap time,
            // so changing it updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setItemText(@Nullable java.lang.String ItemText) {
        this.mItemText = ItemText;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rewrites the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock. A setter that runs during the
        // update then sets fresh bits for a later pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = mItemText;

        // Example: after setItemText alone the flags are 0x2. 0x2 & 0x4 is 0, so the listener is
        // not attached again. 0x2 & 0x6 is 2, so the text is updated.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llItem.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServicename, itemText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at tap time. With no dialog set the tap does nothing. A null itemText is
        // passed through as is.
        com.brilalin.bizplay.collabo.comm.ui.SelectVideoMeetingDialog dialog = mDialog;
        java.lang.String itemText = mItemText;
        boolean dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.selectService(itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): itemText
        flag 2 (0x4L): all
    flag mapping end*/
}
