/*
 * Concrete binding for the link list screen. It maps the inflated tree into a seven-slot array,
 * hands the slots to the parent's fields, and tracks pending work in a dirty-flag word. The
 * included toolbar binding is registered as a child, so invalidation, lifecycle owner and pending
 * checks are forwarded to it. A change reported by the toolbar sets bit 0x1 here. executeBindings
 * clears the flags and then executes the toolbar's bindings. The activity and view model setters
 * only store their values.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class LinkListActivityBindingImpl extends LinkListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 the view holding the include, 2 the included
        // simple_toolbar binding, and 3 to 6 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"simple_toolbar"}, new int[]{2}, new int[]{R.layout.simple_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_EmptyView, 3);
        sViewsWithIds.put(R.id.rv_link, 4);
        sViewsWithIds.put(R.id.flProgressBar, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    @NonNull
    private final FrameLayout frameLayout4;
    @NonNull
    private final LinearLayout rootLayout;

    public LinkListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array, which the private constructor then
        // splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LinkListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[2]
            );
        // Slots 0 and 1 have no public field. They are kept here, and their tags are cleared once
        // they have been captured.
        this.frameLayout4 = (android.widget.FrameLayout) bindings[0];
        this.frameLayout4.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Registering the toolbar as a contained binding ties its changes and rebinds to this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x8 alone, so hasPendingBindings returns true
                // until executeBindings resets the word to 0.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int _mDirtyFlags) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, matching the count of 1 passed to super. Any
                // other id returns false.
                return onToolbarChanged((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) _localFieldObject, _mDirtyFlags);
        }
        return false;
    }
    private boolean onToolbarChanged(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id: 21 goes to setViewModel and 1 to setActivity. Any other id
        // changes nothing and returns false. A value of the wrong type fails the cast.
        if (21 == variableId) {
            setViewModel((com.brilalin.bizplay.collabo.chatting.linklist.LinkListViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.brilalin.bizplay.collabo.chatting.linklist.LinkListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.brilalin.bizplay.collabo.chatting.linklist.LinkListActivity Activity) {
        this.activity = Activity;
    }

    @Override
    public void setViewModel(@Nullable com.brilalin.bizplay.collabo.chatting.linklist.LinkListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // Pending-change bits; bit 0 is set when the included toolbar changes.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
