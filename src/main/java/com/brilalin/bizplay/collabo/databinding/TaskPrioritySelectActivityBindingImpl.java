/*
 * Fills the abstract binding's fields by mapping view ids to slots in an array built once from the
 * root. The static table assigns ids to slots 1 to 10. The constructor lets
 * ViewDataBinding.mapBindings fill the array, with slot 0 holding the root. It then passes the
 * slots to the superclass in that class's parameter order. The layout binds no variables or
 * observable fields, so mDirtyFlags only records whether a rebind is pending, and executeBindings
 * clears it without touching any view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class TaskPrioritySelectActivityBindingImpl extends TaskPrioritySelectActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its index in the bindings array; the root is absent because mapBindings
     * places it at index 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_titleBar, 1);
        sViewsWithIds.put(R.id.rl_Back, 2);
        sViewsWithIds.put(R.id.iv_Back, 3);
        sViewsWithIds.put(R.id.tv_Title, 4);
        sViewsWithIds.put(R.id.rl_Delete, 5);
        sViewsWithIds.put(R.id.tv_Delete, 6);
        sViewsWithIds.put(R.id.ll_TaskOrderLow, 7);
        sViewsWithIds.put(R.id.ll_TaskOrderNormal, 8);
        sViewsWithIds.put(R.id.ll_TaskOrderHigh, 9);
        sViewsWithIds.put(R.id.ll_TaskOrderVeryHigh, 10);
    }

    public TaskPrioritySelectActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root at 0 plus the ten mapped slots 1 to 10, so it must stay
        // above the largest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TaskPrioritySelectActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The index order follows the
        // superclass parameters: 3 is iv_Back, then 9, 7, 8 and 10 for the High, Low, Normal and
        // VeryHigh rows, 2, 5 and 1 for the relative layouts, 0 for the root, then 6 and 4 for the
        // texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's own tag before setRootTag records this binding on the root view, so
        // the library can later find the binding from the view.
        this.llRoot.setTag(null);
        this.setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a field change never
        // triggers a rebind.
        return false;
    }
    /**
     * The initializer runs before the constructor body, so the invalidateAll call there overwrites
     * this -1 with 1.
     */
    private  long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, since no expressions are bound to any
            // view.
            mDirtyFlags = 0;
        }
    }
}
