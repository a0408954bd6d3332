/*
 * Concrete binding for the to-do writing layout that keeps click handling in step with the
 * fragment variable through a dirty-bit scheme. setFragment and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and, when either is set, installs one shared OnClickListenerImpl on layoutFirst,
 * layoutSecond and textViewSecond. That listener forwards each click to the fragment's
 * onViewClick, and a null fragment leaves the three views with no listener.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoFragment;

public class ContentTemplateTodoWriteFragmentBindingImpl extends ContentTemplateTodoWriteFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 7 of the bindings array; slots 0 to 3 are found by mapBindings
     * through the layout's tags, which is why the constructor clears those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_titleBar, 4);
        sViewsWithIds.put(R.id.iv_Back, 5);
        sViewsWithIds.put(R.id.tvSave, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private OnClickListenerImpl listener;

    public ContentTemplateTodoWriteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentTemplateTodoWriteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout: 1 is layoutFirst, 2 textViewSecond, 3 layoutSecond, 0
        // the root, and 4 to 7 the id-mapped views, so these indexes must stay aligned with the
        // layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewSecond.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first executeBindings pass sets the
        // listeners even before a fragment exists.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18, the same id setFragment notifies, is accepted; any other id returns
        // false and changes nothing.
        if (18 == variableId) {
            setFragment((WriteToDoFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable WriteToDoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setFragment that runs during
            // this pass marks new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WriteToDoFragment fragment = this.mFragment;
        OnClickListenerImpl FragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the fragment bit and the invalidate-all bit. For example, after
        // construction the flags are 0x2, 0x2 & 0x3 is nonzero, and with no fragment the listener
        // local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fragment != null) {
                    // read Fragment::onViewClick
                    FragmentOnClickAndroidViewViewOnClickListener = (listener == null) ? (listener = new OnClickListenerImpl()) : listener;
                    FragmentOnClickAndroidViewViewOnClickListener = FragmentOnClickAndroidViewViewOnClickListener.setFragment(fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutFirst.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.layoutSecond.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.textViewSecond.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private WriteToDoFragment fragment;
        public OnClickListenerImpl setFragment(WriteToDoFragment fragment) {
            this.fragment = fragment;
            // Returns null for a null fragment, so the caller installs no listener rather than one
            // that holds a null fragment.
            return fragment == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.fragment.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
