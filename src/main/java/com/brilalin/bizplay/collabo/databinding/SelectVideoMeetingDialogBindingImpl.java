/*
 * Concrete binding for the video meeting dialog. The public constructor has mapBindings fill a
 * 3-slot array from one walk of the view tree, with slot 0 for the root LinearLayout and slots 1
 * and 2 from sViewsWithIds. The private constructor passes those slots to the base class in its
 * parameter order. setVariable sends its one known id to setDialog, which only stores the
 * reference. executeBindings binds no views and only clears the dirty flag.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.SelectVideoMeetingDialog;

public class SelectVideoMeetingDialogBindingImpl extends SelectVideoMeetingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps tv_title to slot 1 and rv_videoList to slot 2; the constructor passes slot 2 first
        // because the base class takes the RecyclerView before the TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_videoList, 2);
    }
    /**
     * -1 sets every bit, so a binding counts as pending from the start; invalidateAll later
     * replaces it with 0x2.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SelectVideoMeetingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root's slot 0 plus the two mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectVideoMeetingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit, here 0x2, and then asks the library to schedule
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		// Any other id returns false, telling the caller that the variable is not part of this
		// layout. A matched id casts the object, so a value of another type throws
		// ClassCastException.
		switch (variableId) {
	        // binding id of the dialog variable
	        case 19 :
	            setDialog((SelectVideoMeetingDialog) variable);
	            break;
            default:
                return false;
		}

		return true;
	}

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Always false, as the local field count of 0 registers no observable fields.
        return false;
    }
	@Override
	public void setDialog(@Nullable SelectVideoMeetingDialog Dialog) {
        // Only stores the reference; it raises no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it.
        this.dialog = Dialog;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock used by hasPendingBindings and invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
