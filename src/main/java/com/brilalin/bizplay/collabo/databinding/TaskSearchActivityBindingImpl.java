/*
 * Connects the task search layout's views to the fields of its abstract binding parent and keeps
 * the included toolbar binding in step with it. The two static tables tell mapBindings where each
 * view goes in a 34-slot array: slot 0 is the root RelativeLayout, slot 1 the included toolbar
 * binding, and slots 2 to 33 the views found by id. The private constructor casts those slots into
 * the parent constructor, then calls invalidateAll so a first rebind is requested. Pending work is
 * tracked in one bit-flag field guarded by synchronized(this): toolbar changes set it,
 * invalidateAll resets it, and executeBindings clears it before forwarding to the toolbar.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class TaskSearchActivityBindingImpl extends TaskSearchActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 34 to match the array length given to mapBindings, so every slot index used below
        // must stay under 34.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The include sits inside the view at slot 0 (the root), and its binding is placed at slot
        // 1, which the constructor casts to SimpleToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"simple_toolbar"}, new int[] {1}, new int[] {R.layout.simple_toolbar});
        // Each value is the array slot that view's id is mapped to, and each number must agree
        // with the cast in the constructor; moving one without the other hands the parent a wrong
        // view or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_group, 2);
        sViewsWithIds.put(R.id.ll_all_search, 3);
        sViewsWithIds.put(R.id.fl_task_name, 4);
        sViewsWithIds.put(R.id.tv_task_name, 5);
        sViewsWithIds.put(R.id.v_task_name, 6);
        sViewsWithIds.put(R.id.fl_task_number, 7);
        sViewsWithIds.put(R.id.tv_task_number, 8);
        sViewsWithIds.put(R.id.v_task_number, 9);
        sViewsWithIds.put(R.id.fl_project_name, 10);
        sViewsWithIds.put(R.id.tv_project_name, 11);
        sViewsWithIds.put(R.id.v_project_name, 12);
        sViewsWithIds.put(R.id.fl_person_in_charge, 13);
        sViewsWithIds.put(R.id.tv_person_in_charge, 14);
        sViewsWithIds.put(R.id.v_person_in_charge, 15);
        sViewsWithIds.put(R.id.fl_registrant, 16);
        sViewsWithIds.put(R.id.tv_registrant, 17);
        sViewsWithIds.put(R.id.v_registrant, 18);
        sViewsWithIds.put(R.id.ll_project_search, 19);
        sViewsWithIds.put(R.id.fl_task_name_p, 20);
        sViewsWithIds.put(R.id.tv_task_name_p, 21);
        sViewsWithIds.put(R.id.v_task_name_p, 22);
        sViewsWithIds.put(R.id.fl_task_number_p, 23);
        sViewsWithIds.put(R.id.tv_task_number_p, 24);
        sViewsWithIds.put(R.id.v_task_number_p, 25);
        sViewsWithIds.put(R.id.fl_person_in_charge_p, 26);
        sViewsWithIds.put(R.id.tv_person_in_charge_p, 27);
        sViewsWithIds.put(R.id.v_person_in_charge_p, 28);
        sViewsWithIds.put(R.id.fl_registrant_p, 29);
        sViewsWithIds.put(R.id.tv_registrant_p, 30);
        sViewsWithIds.put(R.id.v_registrant_p, 31);
        sViewsWithIds.put(R.id.rv_search_task, 32);
        sViewsWithIds.put(R.id.tv_empty_text, 33);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set, and invalidateAll in the constructor then replaces it; bit 0x1
     * marks a toolbar change and bit 0x2 is the value invalidateAll writes.
     */
    private long mDirtyFlags = -1L;

    public TaskSearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private TaskSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its only one is the toolbar, handled as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[25]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag below then stores this binding
        // against the root view.
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child of this binding, so toolbar work is driven from
        // here.
        setContainedBinding(includeToolbar);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs even though no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 is replaced; either way the value is
                // nonzero, so a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well so both bindings are refreshed together.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's own flags are set, or otherwise if the
            // toolbar still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // field id 0 means the whole included toolbar changed
        if (fieldId == 0) {
            // Sets the toolbar bit and returns true so a rebind is scheduled; other field ids
            // return false and change nothing.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because this binding has no variables to
        // update.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during execution
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // The only binding work here is running the toolbar's pending bindings.
        executeBindingsOn(includeToolbar);
    }
}
