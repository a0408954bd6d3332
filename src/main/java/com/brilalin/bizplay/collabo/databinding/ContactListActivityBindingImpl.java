/*
 * Concrete binding for the contact list screen, holding an included toolbar and no variables of
 * its own. It maps three slots and keeps dirty bits under a lock. On each binding pass it only
 * forwards work to the toolbar binding. The toolbar is observed as local field 0 and shares this
 * binding's lifecycle owner.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.R;

public class ContactListActivityBindingImpl extends ContactListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root slot 0 includes simple_toolbar as slot 1, and the container found by
        // id takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"simple_toolbar"},
                new int[]{1}, new int[]{R.layout.simple_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 2);
    }

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation. Starting at -1 sets every bit
     * until the constructor's invalidateAll. executeBindings never tests which bit is set.
     */
    private long mDirtyFlags = -1L;

    public ContactListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContactListActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
                );
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-invalidation bit, invalidates the toolbar as well and requests a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the toolbar has pending work of its own.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarBindingChanged((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the binding dirty and asks for a rebind; other ids are ignored.
     */
    private boolean onToolbarBindingChanged(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
