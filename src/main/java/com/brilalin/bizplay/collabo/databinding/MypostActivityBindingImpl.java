/*
 * Wires the my-post screen's views into a data binding whose only expression work is the included
 * toolbar binding. Static tables map the include and six view ids to slots of the Object[] that
 * mapBindings fills, and the private constructor hands those slots to the superclass by index.
 * dirtyFlags, guarded by synchronized(this), records pending work. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to simpleToolbar, so the
 * toolbar is rebound whenever this binding runs.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalin.bizplay.collabo.R;

/**
 * Binding for the my-post layout. The root LinearLayout holds an included simple_toolbar and the
 * list views. All expression work is passed on to the contained binding simpleToolbar.
 */
public class MypostActivityBindingImpl extends MypostActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 8 slots. The include entry says the root (slot 0) holds a simple_toolbar
        // include whose binding lands in slot 1 and is inflated from R.layout.simple_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"simple_toolbar"}, new int[]{1}, new int[]{R.layout.simple_toolbar});
        // Slots 2 to 7 are fixed here and must match the bindings[...] indexes read in the private
        // constructor, or the casts pick the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.ll_listType, 3);
        sViewsWithIds.put(R.id.tv_feedButton, 4);
        sViewsWithIds.put(R.id.tv_listButton, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.ll_EmptyView, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MypostActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root at slot 0, the toolbar include at slot 1 and the six id'd
        // views at slots 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MypostActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the toolbar binding, which
        // onFieldChange handles as case 0. The views are then passed in the superclass's parameter
        // order, not in slot order.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (SimpleToolbarBinding) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried while mapBindings located views; setRootTag then ties
        // this binding to the root.
        this.rootLayout.setTag(null);
        // Registers the toolbar as a contained binding of this one, so its change reports come
        // back through onFieldChange.
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is replaced by the
                // full-rebind flag.
                dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, because its bindings only run from this binding's
        // executeBindings.
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts as pending here too, even when this binding's own flags
        // are zero.
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, variableSet stays true and is returned for every id, and the
        // value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes with the same lifecycle as
        // this one.
        this.simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the only local field, the toolbar reserved by the constructor's
                // count of 1; any other id returns false.
                return onChangeToolbar((SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(SimpleToolbarBinding Toolbar, int fieldId) {
        // field id 0 means every property of the toolbar binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so an already set 0x2 survives; returning true reports to the
                    // base class that the change needs a rebind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs. The only work is running the toolbar's
            // bindings right away, rather than waiting for its own frame.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(simpleToolbar);
    }
    // dirty flag: 0x1L toolbar changed, 0x2L full rebind requested
    private  long dirtyFlags = 0xffffffffffffffffL;
}
