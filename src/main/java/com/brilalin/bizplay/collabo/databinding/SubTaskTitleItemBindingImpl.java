/*
 * Concrete binding for sub_task_title_item that writes the position into countText. setPosition
 * sets a dirty bit and requests a rebind. executeBindings later copies and clears the bits under
 * the object's lock, then applies the position through BindingAdapters.bindIntegerToString. The
 * constructor ends with invalidateAll, so the first pass runs even if no position is ever set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

public class SubTaskTitleItemBindingImpl extends SubTaskTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    static
    {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1 is
        // countText, which has no id entry and has its tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clItem, 2);
        sViewsWithIds.put(R.id.ivAddSubTask, 3);
        sViewsWithIds.put(R.id.tvTitleSubTask, 4);
        sViewsWithIds.put(R.id.llAddSubTaskItem, 5);
        sViewsWithIds.put(R.id.tvAddSubTaskItem, 6);
    }

    // bit 0: position changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    public SubTaskTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-slot array, slots 0 to 6,
        // which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubTaskTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags on the root and countText removes the markers that were used to find
        // them during mapping.
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes countText even while
        // mPosition is still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so executeBindings, which
            // reads and clears the flags under the same lock, sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer Position = mPosition;

        // Mask 0x3 covers both bits, so either a new position or a full rebind refreshes the text.
        // For example, flags 0x2 from invalidateAll pass this test with a null position.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindIntegerToString(this.countText, Position);
        }
    }

}
