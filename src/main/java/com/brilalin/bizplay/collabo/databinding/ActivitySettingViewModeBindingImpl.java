/*
 * Keeps the two view-mode rows of a settings screen in step with a view model's Boolean LiveData
 * and forwards clicks on those rows. A setter or a LiveData change sets bits in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings() later copies and clears those bits and
 * redraws only the parts they cover. When the flag is true, the flat row gets the btn_005 end
 * drawable and the list row gets btn_004_none; when it is false or absent, they swap. Clicks reach
 * _internalCallbackOnClick, which passes "F" or "L" to whichever DetailViewModeSelect is set at
 * that moment.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilalin.bizplay.collabo.R;

public class ActivitySettingViewModeBindingImpl extends ActivitySettingViewModeBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by this id and lands in slot 3 of the array that mapBindings fills;
        // the private constructor casts that slot to a Toolbar.
        sViewsWithIds.put(R.id.tb_view_mode_setting, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySettingViewModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: the root at 0, the flat and list rows at 1 and
        // 2, and the toolbar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingViewModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the flag LiveData that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mbtnFlatMode.setTag(null);
        this.mbtnListMode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick switches on. Id 1 goes
        // on the flat row and id 2 on the list row, as assigned in executeBindings().
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        // This runs last, after the views and both listeners exist, so the first binding pass
        // finds everything it sets.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, whichever part of the layout it covers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is flag 3, the only bit that attaches the click listeners. It also falls inside
            // the 0xb mask, so the same pass re-reads the view model and redraws both drawables.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in executeBindings().
                return onChangeLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Only property id 0 marks the flag dirty. Any other id returns false, and the change then
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        // 21: view model variable id, 19: view mode select variable id
        if (21 == variableId) {
            setDetailViewModeSelectViewModel((com.brilalin.bizplay.collabo.content.DetailViewModeSelectViewModel) variable);
        }
        else if (19 == variableId) {
            setDetailViewModeSelect((com.brilalin.bizplay.collabo.content.DetailViewModeSelect) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailViewModeSelect(@Nullable com.brilalin.bizplay.collabo.content.DetailViewModeSelect DetailViewModeSelect) {
        this.mDetailViewModeSelect = DetailViewModeSelect;
        synchronized(this) {
            // 0x4 lies outside the masks checked in executeBindings(), so a new DetailViewModeSelect redraws
            // nothing. onViewClicked reads the field at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDetailViewModeSelectViewModel(@Nullable com.brilalin.bizplay.collabo.content.DetailViewModeSelectViewModel DetailViewModeSelectViewModel) {
        this.mDetailViewModeSelectViewModel = DetailViewModeSelectViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0xb mask, so a new view model makes the next pass read its flag
            // again and re-register its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A change that arrives while executeBindings() runs then sets fresh
            // flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable mbtnFlatModeVmIsFlatModeAndroidDrawableBtn005AndroidDrawableBtn004None = null;
        com.brilalin.bizplay.collabo.content.DetailViewModeSelectViewModel detailViewModeSelectViewModel = mDetailViewModeSelectViewModel;
        android.graphics.drawable.Drawable mbtnListModeVmIsFlatModeAndroidDrawableBtn004NoneAndroidDrawableBtn005 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsFlatMode = null;
        boolean vmIsFlatModeGet = false;

        // 0xb covers flags 0, 1 and 3: a new LiveData value, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                // With no view model, vmIsFlatMode stays null, and the registration below then
                // stops observing any LiveData watched before.
                if (detailViewModeSelectViewModel != null) {
                    // read detailViewModeSelectViewModel.isFlatMode
                    vmIsFlatMode = detailViewModeSelectViewModel.getFlag();
                }
                // Observes the LiveData in local slot 0, so later value changes arrive through
                // onFieldChange(0, ...) and set flag 0x1.
                updateLiveDataRegistration(0, vmIsFlatMode);


                // If the LiveData or its value is null, vmIsFlatModeGet stays false. The flat row
                // then gets btn_004_none and the list row gets btn_005.
                if (vmIsFlatMode != null) {
                    // read the current value of detailViewModeSelectViewModel.isFlatMode
                    vmIsFlatModeGet = safeUnbox(vmIsFlatMode.getValue());
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(vmIsFlatModeGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read vmIsFlatModeGet ? @drawable/btn_005 : @drawable/btn_004_none
            mbtnFlatModeVmIsFlatModeAndroidDrawableBtn005AndroidDrawableBtn004None = vmIsFlatModeGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mbtnFlatMode.getContext(), R.drawable.btn_005) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mbtnFlatMode.getContext(), R.drawable.btn_004_none);
                // read vmIsFlatModeGet ? @drawable/btn_004_none : @drawable/btn_005
            mbtnListModeVmIsFlatModeAndroidDrawableBtn004NoneAndroidDrawableBtn005 = vmIsFlatModeGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mbtnListMode.getContext(), R.drawable.btn_004_none) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mbtnListMode.getContext(), R.drawable.btn_005);
        }
        // Example: on the first pass after construction the flags are 0x8, and 0x8 & 0xb is 8.
        // With no view model yet, the flat row's end drawable becomes btn_004_none and the list
        // row's becomes btn_005.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.mbtnFlatMode, mbtnFlatModeVmIsFlatModeAndroidDrawableBtn005AndroidDrawableBtn004None);
            TextViewBindingAdapter.setDrawableEnd(this.mbtnListMode, mbtnListModeVmIsFlatModeAndroidDrawableBtn004NoneAndroidDrawableBtn005);
        }
        // Flag 3 is set only by invalidateAll() and by the initial all-ones value. Listeners are
        // therefore attached on the first pass, not again on variable or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mbtnFlatMode.setOnClickListener(mCallback1);
            this.mbtnListMode.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // detailViewModeSelect
        com.brilalin.bizplay.collabo.content.DetailViewModeSelect detailViewModeSelect = mDetailViewModeSelect;
        // detailViewModeSelect!= null
        boolean detailViewModeSelectJavaLangObjectNull = false;



        // The DetailViewModeSelect was read once into a local above, so a setter running during
        // the click cannot swap it between the null check and the call. With none set, the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // detailViewModeSelect!= null

                detailViewModeSelectJavaLangObjectNull = (detailViewModeSelect) != (null);
                if (detailViewModeSelectJavaLangObjectNull) {




                    // Source 1 is the flat row, which selects mode "F".
                    detailViewModeSelect.selectViewMode(java.lang.String.valueOf('F'));
                }
                break;
            }
            case 2: {
                // detailViewModeSelect!= null

                detailViewModeSelectJavaLangObjectNull = (detailViewModeSelect) != (null);
                if (detailViewModeSelectJavaLangObjectNull) {




                    // Source 2 is the list row, which selects mode "L".
                    detailViewModeSelect.selectViewMode(java.lang.String.valueOf('L'));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailViewModeSelectViewModel.isFlatMode
        flag 1 (0x2L): detailViewModeSelectViewModel
        flag 2 (0x4L): detailViewModeSelect
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of vmIsFlatMode for the button drawables
    flag mapping end*/
}
