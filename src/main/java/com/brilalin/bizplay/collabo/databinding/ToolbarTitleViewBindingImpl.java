/*
 * Concrete binding for toolbar_title_view that has no variables and observes no fields, so a bind
 * cycle only clears dirtyFlags. The public constructor has mapBindings place the root and three
 * id-mapped views into a four-slot array, and the private constructor hands those slots to the
 * superclass fields.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brilalin.bizplay.collabo.R;

public class ToolbarTitleViewBindingImpl extends ToolbarTitleViewBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.tv_title, 1);
        sparseViewIds.put(R.id.tv_count, 2);
        sparseViewIds.put(R.id.tv_subTitle, 3);
    }

    /**
     * -1L sets every bit, so the binding reports pending work until executeBindings first runs.
     */
    private long dirtyFlags = -1L;
    public ToolbarTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseViewIds));
    }
    private ToolbarTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 (tv_title) becomes titleText, slot 2
        // countText and slot 3 subTitleText.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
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
            // Clearing the flags is the whole pass, since there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }

}
