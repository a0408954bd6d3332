/*
 * Concrete binding for the walkthroughs layout. The constructor collects the root and five
 * id-tagged views into an array and hands them to the typed fields of WalkthroughsBinding. A long
 * of dirty flags tracks whether a rebind is pending, and it is read and written only while
 * synchronized on the instance. invalidateAll sets the flags; executeBindings clears them without
 * touching any view, so the binding only exposes view references.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class WalkthroughsBindingImpl extends WalkthroughsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids take slots 1 through 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_LogoComment, 2);
        sViewsWithIds.put(R.id.tv_DoStart, 3);
        sViewsWithIds.put(R.id.ll_DoLogin, 4);
        sViewsWithIds.put(R.id.tv_DoLogin, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WalkthroughsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array to cover slot 0 plus the five mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WalkthroughsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to fields by the numbers in the static block, e.g. slot 4 (ll_DoLogin)
        // becomes doLoginLayout and slot 1 becomes toolbar. The 0 means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced by the single 0x2
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false, telling the caller it was
        // not handled.
        if (22 == variableId) {
            setWalkthroughs((com.brilalin.bizplay.collabo.Walkthroughs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalkthroughs(@Nullable com.brilalin.bizplay.collabo.Walkthroughs Walkthroughs) {
        // Stores the value that getWalkthroughs returns.
        this.mWalkthroughs = Walkthroughs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
