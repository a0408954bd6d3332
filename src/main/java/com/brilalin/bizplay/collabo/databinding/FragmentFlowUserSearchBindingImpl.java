/*
 * Concrete binding for fragment_flow_user_search. The constructor maps the view tree into an
 * 11-slot array, passes the slots to the base-class fields, and links the included toolbar
 * binding. The only observed state is the toolbar, tracked through bits in mDirtyFlags.
 * Invalidation and pending-binding checks cover both this binding and the toolbar. executeBindings
 * clears the flags and runs the toolbar's bindings, because this binding sets no variables of its
 * own.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public class FragmentFlowUserSearchBindingImpl extends FragmentFlowUserSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root. setIncludes records that the view in slot 0 contains one include,
        // simple_toolbar, whose binding goes into slot 1 and is inflated from
        // R.layout.simple_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] { "simple_toolbar" }, new int[] { 1 }, new int[] { R.layout.simple_toolbar});
        // Maps view ids to slots 2 through 10. The constructor reads each slot back by these
        // indices, so an index here and its cast below must stay in step; for example, slot 10
        // must be the AppCompatButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_ParticipantList, 2);
        sViewsWithIds.put(R.id.ll_EmptyView, 3);
        sViewsWithIds.put(R.id.tv_EmptyMessage, 4);
        sViewsWithIds.put(R.id.lv_participant, 5);
        sViewsWithIds.put(R.id.rl_ParticipantSearchList, 6);
        sViewsWithIds.put(R.id.ll_SearchEmptyView, 7);
        sViewsWithIds.put(R.id.tv_SearchEmptyMessage, 8);
        sViewsWithIds.put(R.id.lv_participantSearch, 9);
        sViewsWithIds.put(R.id.btn_InviteParticipant, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation. Starting at -1L sets every bit,
     * so the first hasPendingBindings call reports work.
     */
    private long mDirtyFlags = -1L;

    public FragmentFlowUserSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentFlowUserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, index 0, which is the toolbar,
        // matching onFieldChange.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[10]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[9]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[6]
                , (SimpleToolbarBinding) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the toolbar binding, linking the included
        // binding to this one.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only the full-invalidation bit. The toolbar is
        // invalidated too, and requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Pending work in the toolbar counts as pending here, even when mDirtyFlags is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 on the toolbar marks this binding dirty, by ORing in 0x1. Any other id is
     * reported as not handled.
     */
    private boolean onToolbarChanged(SimpleToolbarBinding Toolbar, int fieldId) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, because this binding has no variables to
        // store it in.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so a change that arrives
            // during that call sets fresh bits and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
