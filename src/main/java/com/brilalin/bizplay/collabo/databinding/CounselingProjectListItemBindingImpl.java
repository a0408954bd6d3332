/*
 * Binds one counseling project list row: titleText shows the company name of the bound
 * COUNSELING_PROJECT_ITEM, and a click on rootLayout passes that item to
 * ConfigViewModel.selectProject. The two setters record each change as a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views that depend on them. Clicks bypass the flags: _internalCallbackOnClick
 * reads both fields when the click happens, so a view model set after the last rebind is still
 * used.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;
import com.brilalin.bizplay.collabo.retrofit.flow.data.COUNSELING_PROJECT_ITEM;

public class CounselingProjectListItemBindingImpl extends CounselingProjectListItemBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and attached on the first rebind; every click on rootLayout
     * reaches _internalCallbackOnClick through it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CounselingProjectListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array that the private constructor unpacks: index 0 is
        // the row's root LinearLayout, 1 is rootLayout and 2 is titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CounselingProjectListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are watched, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links the root view back to this binding once the mapped views are held in
        // fields.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // The field initializer set every bit, but this leaves only 0x4; because 0x4 also falls
        // inside the 0x5 mask, the first rebind both attaches the listener and sets the title
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, since bit 0x4 on its own already makes
                // executeBindings redo every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it, including 0x2, which
            // drives no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the item and 6 the view model, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (13 == variableId) {
            setCounselingProjectItem((COUNSELING_PROJECT_ITEM) variable);
        }
        else if (6 == variableId) {
            setConfigViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setConfigViewModel(@Nullable ConfigViewModel ConfigViewModel) {

        this.mConfigViewModel = ConfigViewModel;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2; a new view model takes effect at the next
            // click, which reads mConfigViewModel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCounselingProjectItem(@Nullable COUNSELING_PROJECT_ITEM CounselingProjectItem) {

        this.mCounselingProjectItem = CounselingProjectItem;
        synchronized(this) {
            // Flags 0x1 give 0x1 & 0x5 = 0x1, which is non-zero, so the next rebind rewrites
            // titleText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running after this
            // point sets a fresh bit and triggers another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // counselingProjectItem
        com.brilalin.bizplay.collabo.retrofit.flow.data.COUNSELING_PROJECT_ITEM counselingProjectItem = mCounselingProjectItem;
        // counselingProjectItem != null
        boolean counselingProjectItemJavaLangObjectNull = false;
        // counselingProjectItem.COMPANY_NAME
        java.lang.String counselingProjectItemCOMPANYNAME = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves the name null, so titleText is cleared and does not keep text
            // from an earlier item.
            counselingProjectItemJavaLangObjectNull = (counselingProjectItem) != (null);
            if (counselingProjectItemJavaLangObjectNull) {


                counselingProjectItemCOMPANYNAME = counselingProjectItem.getCOMPANY_NAME();
            }
        }
        // Only bit 0x4, set by invalidateAll, attaches the listener, and later item changes leave
        // it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, counselingProjectItemCOMPANYNAME);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // counselingProjectItem
        com.brilalin.bizplay.collabo.retrofit.flow.data.COUNSELING_PROJECT_ITEM counselingProjectItem = mCounselingProjectItem;
        // configViewModel
        com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
        // configViewModel != null
        boolean configViewModelJavaLangObjectNull = false;



        // Without a view model the click does nothing; the item is passed on even when it is null,
        // and sourceId and the clicked view are ignored.
        configViewModelJavaLangObjectNull = (configViewModel) != (null);
        if (configViewModelJavaLangObjectNull) {

            configViewModel.selectProject(counselingProjectItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): counselingProjectItem
        flag 1 (0x2L): configViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
