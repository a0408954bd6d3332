/*
 * Implements the attach-file dialog binding, keeping the two variables in step with three
 * clickable areas and a cancel label. The constructor maps the layout's views into an eleven-slot
 * array, passes them to the parent constructor, creates four click callbacks and requests a full
 * rebind. Each setter stores its value, sets a dirty bit under the object lock, notifies listeners
 * and requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose bits are set. Clicks come back through _internalCallbackOnClick with the callback's source
 * id and go to the current AttachFileListDialog, if one is set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public class AttachFilelistDialogBindingImpl extends AttachFilelistDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 5 to 10 are located by these ids,
        // and slots 0 to 4 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rv_AttachFileList, 6);
        sViewsWithIds.put(R.id.ll_BottomButton, 7);
        sViewsWithIds.put(R.id.iv_Camera, 8);
        sViewsWithIds.put(R.id.iv_Gallery, 9);
        sViewsWithIds.put(R.id.iv_Attach, 10);
    }
    /**
     * The field numbers do not follow the source ids: mCallback3 carries id 4 and mCallback4
     * carries id 3. Match callbacks by the id passed at creation, not by the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 attachEmpty, 0x2 attachFileList, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public AttachFilelistDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AttachFilelistDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.cameraArea.setTag(null);
        this.galleryArea.setTag(null);
        this.attachArea.setTag(null);
        this.llMain.setTag(null);
        this.tvCancel.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Runs after all fields and callbacks are assigned, so the first executeBindings sees
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of every mask tested in executeBindings(), so a full rebind refreshes all views.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here, so several setter calls can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 19 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false, and a value of the wrong type throws
        // ClassCastException.
        if (12 == variableId) {
            setAttachEmpty((Boolean) variable);
        }
        else if (19 == variableId) {
            setAttachFileList((com.brilalin.bizplay.collabo.content.AttachFileListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachEmpty(@Nullable Boolean AttachEmpty) {
        this.mAttachEmpty = AttachEmpty;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a bit
            // set during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAttachFileList(@Nullable com.brilalin.bizplay.collabo.content.AttachFileListDialog AttachFileList) {
        this.mAttachFileList = AttachFileList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing together means this pass works only on changes
            // recorded up to this point.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean attachEmpty = mAttachEmpty;
        int attachEmptyViewGONEViewVISIBLE = 0;
        int attachEmptyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxAttachEmpty = false;

        // 0x5 combines the attachEmpty bit 0x1 and the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(attachEmpty)
                    androidxDatabindingViewDataBindingSafeUnboxAttachEmpty = androidx.databinding.ViewDataBinding.safeUnbox(attachEmpty);
            // safeUnbox above turns a null attachEmpty into false. The extra bits 0x8 to 0x40 only
            // record which branch was taken and are not read later in this method.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAttachEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(attachEmpty) ? View.VISIBLE : View.GONE
                    attachEmptyViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxAttachEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(attachEmpty) ? View.GONE : View.VISIBLE
                    attachEmptyViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxAttachEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The areas toggle opposite each other. attachEmpty true shows the gallery and attach
            // areas and hides the camera area; false or null shows only the camera area.
            this.cameraArea.setVisibility(attachEmptyViewVISIBLEViewGONE);
            this.galleryArea.setVisibility(attachEmptyViewGONEViewVISIBLE);
            this.attachArea.setVisibility(attachEmptyViewGONEViewVISIBLE);
        }
        // The callbacks never change after construction, so they are installed only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cameraArea.setOnClickListener(mCallback3);
            this.galleryArea.setOnClickListener(mCallback2);
            this.attachArea.setOnClickListener(mCallback4);
            this.tvCancel.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once so the same instance is used for the null check and the call.
        com.brilalin.bizplay.collabo.content.AttachFileListDialog attachFileList = mAttachFileList;
        boolean attachFileListJavaLangObjectNull = false;
        boolean attachFileListJavaLangObjectNull1 = false;
        boolean attachFileListJavaLangObjectNull2 = false;



        // Source ids map to views as set in executeBindings: 1 tvCancel calls closeDialog, 2
        // galleryArea and 3 attachArea both call onAddClicked, and 4 cameraArea calls
        // onCameraClicked. With no AttachFileListDialog set, a click does nothing.
        switch(sourceId) {
            case 1: {
                attachFileListJavaLangObjectNull = (attachFileList) != (null);
                if (attachFileListJavaLangObjectNull) {



                    attachFileList.closeDialog();
                }
                break;
            }
            case 2: {
                attachFileListJavaLangObjectNull1 = (attachFileList) != (null);
                if (attachFileListJavaLangObjectNull1) {



                    attachFileList.onAddClicked();
                }
                break;
            }
            case 3: {
                attachFileListJavaLangObjectNull2 = (attachFileList) != (null);
                if (attachFileListJavaLangObjectNull2) {



                    attachFileList.onAddClicked();
                }
                break;
            }
            case 4: {
                boolean attachFileListJavaLangObjectNull3 = false;

                attachFileListJavaLangObjectNull3 = (attachFileList) != (null);
                if (attachFileListJavaLangObjectNull3) {



                    attachFileList.onCameraClicked();
                }
                break;
            }
        }
    }
}
