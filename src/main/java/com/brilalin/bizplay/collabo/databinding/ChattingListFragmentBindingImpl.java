/*
 * Concrete binding for the chat-list fragment layout. It fills six slots (the root, an action
 * button, the included list-main binding and three views found by id). When the matching dirty
 * bits are set, it pushes the fragment and view model down to the included binding and gives the
 * action button a click listener that calls the fragment's onViewClick. mDirtyFlags, guarded by
 * synchronized(this), records which variables changed, and executeBindings consumes it to decide
 * which pieces to refresh.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ChattingListFragmentBindingImpl extends ChattingListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * A reusable listener holder, created lazily the first time a non-null fragment is bound and
     * re-pointed on later binds.
     */
    private OnClickListenerImpl mFragmentOnViewClickAndroidViewViewAndroidViewViewClickListener;

    // 0x1: list main changed, 0x2: view model set, 0x4: fragment set, 0x8: everything invalidated
    private long mDirtyFlags = -1L;
    static {
        // The size 6 must match the slot count passed to mapBindings, and the list-main include
        // sits in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"chatting_list_main"}, new int[]{2}, new int[]{R.layout.chatting_list_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_TitleBar, 3);
        sViewsWithIds.put(R.id.tb_Chatting, 4);
        sViewsWithIds.put(R.id.tv_Title, 5);
    }

    public ChattingListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChattingListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included list-main binding, registered below as local
        // field 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (com.brilalin.bizplay.collabo.databinding.ChattingListMainBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.actionButton.setTag(null);
        setContainedBinding(this.listMainBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is included in both masks executeBindings tests (0xc and 0xa), so a full
            // invalidation pushes the fragment, the listener and the view model.
            mDirtyFlags = 0x8L;
        }
        listMainBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listMainBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the view model and 9 is the fragment. Anything else returns false.
        if (21 == variableId) {
            setViewModel((com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel) variable);
        }
        else if (9 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.chatting.ChattingListFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listMainBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListMain((com.brilalin.bizplay.collabo.databinding.ChattingListMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListMain(com.brilalin.bizplay.collabo.databinding.ChattingListMainBinding ListMain, int fieldId) {
        // Only a whole-object change (fieldId 0) of the included binding marks bit 0x1 and asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel viewModel = mViewModel;
        com.brilalin.bizplay.collabo.chatting.ChattingListFragment fragment = mFragment;
        com.brilalin.bizplay.collabo.databinding.ChattingListFragmentBindingImpl.OnClickListenerImpl fragmentViewClickAndroidViewViewAndroidViewViewClickListener = null;

        // The mask 0xc is fragment set (0x4) or full invalidation (0x8). If setFragment(null)
        // runs, the flags are 0x4 and the fragment is null, so the listener stays null.
        if ((dirtyFlags & 0xcL) != 0 && fragment != null) {
            if (mFragmentOnViewClickAndroidViewViewAndroidViewViewClickListener == null) {
                mFragmentOnViewClickAndroidViewViewAndroidViewViewClickListener = new OnClickListenerImpl();
            }
            fragmentViewClickAndroidViewViewAndroidViewViewClickListener = mFragmentOnViewClickAndroidViewViewAndroidViewViewClickListener.setValue(fragment);
        }

        // For a null fragment, this clears the button's listener and passes null to the included
        // binding. The fragment and its listener are always refreshed together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionButton.setOnClickListener(fragmentViewClickAndroidViewViewAndroidViewViewClickListener);
            this.listMainBinding.setFragment(fragment);
        }
        // The mask 0xa is view model set (0x2) or full invalidation (0x8). A lone setViewModel
        // leaves flags at 0x2, which skips the 0xc block and runs only this one.
        if ((dirtyFlags & 0xaL) != 0) {
            this.listMainBinding.setViewModel(viewModel);
        }
        // The included binding runs after receiving the new values, so it applies them in this
        // same pass.
        executeBindingsOn(this.listMainBinding);
    }
    /**
     * Holds one fragment and forwards clicks to its onViewClick. The fragment stays held until
     * setValue is called again.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brilalin.bizplay.collabo.chatting.ChattingListFragment value;
        public OnClickListenerImpl setValue(com.brilalin.bizplay.collabo.chatting.ChattingListFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller set no listener instead of one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
}
