/*
 * Implements the chat search binding: it maps the view tree into the fields of
 * FragmentChattingSearchBinding, embeds the toolbar, and shows or hides the progress bar from a
 * Boolean LiveData taken from the view model. setViewModel and the change callbacks set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings takes and clears
 * those bits, re-registers the LiveData observer, sets the progress bar's visibility and then runs
 * the toolbar's pass. LiveData changes reach the view only while a lifecycle owner is set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel;

public class FragmentChattingSearchBindingImpl extends FragmentChattingSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; slot 2 holds the included simple_toolbar, and slot 1, with no id entry, is
        // cast to the progress bar in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {2},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.tvChattingSearchEmptyMessage maps to slot 6, which the constructor passes
        // on as the TextView stored in tvEmptyMessage.
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.flContent, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rvSearchList, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llChattingSearchEmptyView, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvChattingSearchEmptyMessage, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChattingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChattingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the view model's LiveData and 1 the toolbar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xd mask in executeBindings, so the first pass sets the
                // progress bar's visibility even before any view model is set.
                mDirtyFlags = 0x8L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the view model; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (20 == variableId) {
            setViewModel((com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass observe the new view model's LiveData in place of the
            // old one; null is allowed and hides the progress bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to the toolbar keeps its LiveData-driven bindings active alongside
        // this one's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value changed; bit 0x1 makes the next pass read it again.
     */
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change arriving mid-pass
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Only getLoadingLiveData() is used, through the BaseViewModel type.
            BaseViewModel viewModel = mViewModel;
            int progressbarVisibleLiveDataEMPTYInt0 = 0;
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
            boolean progressbarVisibleLiveDataEMPTYBoolean = false;
            java.lang.Boolean viewModelEmptyGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new LiveData value, a new view model or a full rebind. A
        // toolbar-only change (0x2) goes straight to the toolbar pass.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelEmpty = viewModel.getLoadingLiveData();
            }
            // Slot 0 now observes this LiveData; a different instance replaces the earlier
            // observer, and null removes it.
            updateLiveDataRegistration(0, viewModelEmpty);


            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelEmpty != null) {
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }


                // safeUnbox turns null into false. Example: a LiveData holding null or false gives
                // GONE, and true gives VISIBLE.
                progressbarVisibleLiveDataEMPTYBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(progressbarVisibleLiveDataEMPTYBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // The progress bar is shown only while the LiveData holds true
                progressbarVisibleLiveDataEMPTYInt0 = ((progressbarVisibleLiveDataEMPTYBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Same mask as above, so visibility is written only when one of its inputs may have
            // changed.
            this.progressBar.setVisibility(progressbarVisibleLiveDataEMPTYInt0);
        }
        executeBindingsOn(toolbar);
    }
    // Dirty bits: 0x1 view model LiveData, 0x2 toolbar, 0x4 view model, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
