/*
 * Concrete binding for the post list layout. Static tables map the layout's views to slots in a
 * nine-entry array that mapBindings fills from the view tree: slot 0 is the LinearLayout root,
 * slot 1 the included toolbar binding, and slots 2 to 8 the views with ids. The only observed
 * field is the toolbar, local field 0. A whole-object change there sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears all bits and forwards execution to the toolbar.
 * setVariable stores nothing and reports success for any id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalin.bizplay.collabo.R;

public class GatherviewBringPostListBindingImpl extends GatherviewBringPostListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root, the one include, and the seven ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include inside the view at index 0 (the root), named simple_toolbar, gets slot 1 and
        // is inflated from R.layout.simple_toolbar.
        sIncludes.setIncludes(0, new String[] {"simple_toolbar"}, new int[] {1}, new int[] {R.layout.simple_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_contentMain, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.ll_listType, 4);
        sViewsWithIds.put(R.id.tv_feedButton, 5);
        sViewsWithIds.put(R.id.tv_listButton, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.ll_EmptyView, 8);
    }
    /**
     * All bits are set at the start, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GatherviewBringPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GatherviewBringPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the toolbar. Each bindings index must match
        // sViewsWithIds; for example, bindings[8] is ll_EmptyView and bindings[4] is ll_listType.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[7]
            , (SimpleToolbarBinding) bindings[1]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its changes and execution are tied to this
        // one.
        setContainedBinding(simpleToolbar);
        // Stores this binding on the root view so later lookups of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits with the invalidate-all bit; the
                // toolbar is then invalidated as well, since it keeps its own flags.
                this.mDirtyFlags = 0x2L;
        }
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the contained toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable ) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id is not tracked and returns false.
                return onChangeToolbar((SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(SimpleToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other toolbar property change returns false
        // and triggers no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a change that arrives during
            // execution leaves a new dirty bit for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(simpleToolbar);
    }
}
