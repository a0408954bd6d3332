/*
 * Concrete binding for user_search_activity whose only observed field is the included toolbar
 * binding. The public constructor has mapBindings fill a ten-slot array: slot 0 is the root, slot
 * 1 the simple_toolbar include, and slots 2 to 9 the views listed in sparseViewIds. Pending
 * checks, invalidation, the lifecycle owner and binding execution are each passed on to the
 * toolbar. dirtyFlags is guarded by the instance lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public class UserSearchActivityBindingImpl extends UserSearchActivityBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Ten slots: root, the include and eight id-mapped views.
        includedLayouts = new IncludedLayouts(10);
        // The include belongs to the view at slot 0 and is stored at slot 1, built from the
        // simple_toolbar layout.
        includedLayouts.setIncludes(0
                , new String[] {"simple_toolbar"}
                , new int[] {1}
                , new int[] {R.layout.simple_toolbar});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.divider, 2);
        sparseViewIds.put(R.id.userContainer, 3);
        sparseViewIds.put(R.id.tvDefault, 4);
        sparseViewIds.put(R.id.emptyView, 5);
        sparseViewIds.put(R.id.tvEmptyViewDescription, 6);
        sparseViewIds.put(R.id.tvEmptyViewButton, 7);
        sparseViewIds.put(R.id.tvInvite, 8);
        sparseViewIds.put(R.id.btn_Invite, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * -1L sets every bit, so the binding is pending until the first executeBindings; afterwards
     * bit 0x1 marks a toolbar change and bit 0x2 a full invalidation.
     */
    private long dirtyFlags = -1L;
    public UserSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sparseViewIds));
    }
    private UserSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[9]
            , (View) bindings[2]
            , (LinearLayout) bindings[5]
            , (SimpleToolbarBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the toolbar's containing binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; the toolbar is invalidated through its own invalidateAll call
                // below.
                dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(SimpleToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the toolbar change in bit 0x1, and the true result reports that it
                    // was handled.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // After clearing its own flags, runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }

}
