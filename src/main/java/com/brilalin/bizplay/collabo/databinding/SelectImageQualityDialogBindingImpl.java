/*
 * Concrete binding for the image quality dialog. The public constructor has mapBindings walk the
 * inflated tree once and fill a 7-slot array, with slot 0 for the root LinearLayout and slots 1 to
 * 6 taken from sViewsWithIds. The private constructor then hands those slots to the base class.
 * With no variables or observed fields, the dirty flag only records that one bind is pending, and
 * executeBindings clears it.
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

import com.brilalin.bizplay.collabo.R;

public class SelectImageQualityDialogBindingImpl extends SelectImageQualityDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to a slot in the bindings array. For example, tv_high goes to
        // slot 3, which the constructor passes as the first TextView, highQualityText. The highest
        // slot is 6, which is why mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select, 1);
        sViewsWithIds.put(R.id.tv_normal, 2);
        sViewsWithIds.put(R.id.tv_high, 3);
        sViewsWithIds.put(R.id.tv_original, 4);
        sViewsWithIds.put(R.id.tv_vNormal, 5);
        sViewsWithIds.put(R.id.tv_vHigh, 6);
    }
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs. After the constructor it holds 0x1 until executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SelectImageQualityDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectImageQualityDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Marks the single dirty bit and asks the library to schedule executeBindings.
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// The layout declares no variables, so every id is ignored and true is returned whatever
		// the id.
		return true;
	}

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (the local field count is 0).
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that hasPendingBindings and invalidateAll use; nothing
            // else is bound here.
            this.dirtyFlags = 0;
        }
    }
}
