/*
 * Concrete binding for the walkthroughs fragment layout that routes clicks on the login button and
 * the login layout to the fragment's onViewClick. setFragment stores the fragment, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the instance lock. When either bit is set, it points both views at one reusable
 * listener, or at null when no fragment is set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class WalkthroughsFragmentBindingImpl extends WalkthroughsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_LogoComment, 3);
        // Only slots 3 and 4 come from id lookups. Slots 1 and 2 (the login layout and the button)
        // are filled by mapBindings from binding tags in the layout.
        sViewsWithIds.put(R.id.tv_DoLogin, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public WalkthroughsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WalkthroughsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that located these two views once they have been captured.
        this.loginButton.setTag(null);
        this.loginLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings installs the click listeners even if
        // setFragment is never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 23 is the fragment, and setFragment passes the same id to
        // notifyPropertyChanged.
        if (23 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.sign.WalkthroughsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.sign.WalkthroughsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. It is ORed in, so a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then resets under the lock, so a change made during this pass sets fresh
            // flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.sign.WalkthroughsFragment Fragment = mFragment;
        OnClickListenerImpl FragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits. For example, flags of 0x2 after construction and 0x1 after
        // setFragment each take this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Fragment != null) {
                    // read Fragment::onViewClick
                    FragmentOnClickAndroidViewViewOnClickListener = (mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener;
                    // setValue returns null when given null, but this branch runs only for a
                    // non-null fragment, so here it returns the listener itself.
                    FragmentOnClickAndroidViewViewOnClickListener = FragmentOnClickAndroidViewViewOnClickListener.setValue(Fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no fragment the listener is still null here, which removes any click handler
            // set by an earlier pass.
            this.loginButton.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.loginLayout.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks; each rebind with a fragment replaces it through
         * setValue.
         */
        private com.brilalin.bizplay.collabo.sign.WalkthroughsFragment value;
        public OnClickListenerImpl setValue(com.brilalin.bizplay.collabo.sign.WalkthroughsFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Both views share this listener, so onViewClick receives the clicked view to tell
            // them apart.
            this.value.onViewClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
