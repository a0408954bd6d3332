/*
 * Concrete binding for the mentioned-post list layout. mapBindings fills a seven-entry array from
 * the view tree: slot 0 is the LinearLayout root, slot 1 the included toolbar binding, and slots 2
 * to 6 the views with ids. The toolbar is the only observed field. Its whole-object change sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears the flags and runs the
 * toolbar's bindings. setVariable keeps no state and returns true for every id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalin.bizplay.collabo.R;

public class GatherviewMentionedPostListViewBindingImpl extends GatherviewMentionedPostListViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, the one include, and the five ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The simple_toolbar include sits under the root at index 0 and is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"simple_toolbar"}, new int[] {1}, new int[] {R.layout.simple_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.lv_List, 3);
        sViewsWithIds.put(R.id.ll_EmptyView, 4);
        sViewsWithIds.put(R.id.tv_EmptyViewText, 5);
        sViewsWithIds.put(R.id.ll_HashTagEmptyView, 6);
    }
    /**
     * Starting with every bit set makes a new binding report pending work until it first executes.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GatherviewMentionedPostListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GatherviewMentionedPostListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the toolbar. The indices must agree with sViewsWithIds; for example,
        // bindings[3] is lv_List and bindings[6] is ll_HashTagEmptyView.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (ListView) bindings[3]
            , (SimpleToolbarBinding) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding, so its execution and change events run through this
        // binding.
        setContainedBinding(simpleToolbar);
        // Attaches this binding to the root view so later lookups on that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit, then invalidates the toolbar
                // too, because it tracks dirtiness separately.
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
            // Any remaining bit here, or pending work in the toolbar, counts as pending.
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
                // Only local field 0, the toolbar, is observed; other ids return false.
                return onChangeToolbar((SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(SimpleToolbarBinding Toolbar, int fieldId) {
        // A toolbar change with fieldId 0 sets bit 0x1; other field ids are ignored and return
        // false.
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
            // Clearing before the toolbar runs means a change raised during execution is kept for
            // the next rebind.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(simpleToolbar);
    }
}
