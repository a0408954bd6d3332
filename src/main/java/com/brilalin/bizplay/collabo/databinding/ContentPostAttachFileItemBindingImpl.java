/*
 * Implements the attach-file row binding by tracking in a bit set which inputs changed, then
 * updating only the affected views on the next binding pass. Each setter stores its variable, sets
 * its bit and requests a rebind. executeBindings copies and clears the bits, copies the item's
 * icon, name and size into the views, and attaches the click listener only on a full refresh.
 * Clicks come back through _internalCallbackOnClick, which reads both variables at click time and
 * asks the dialog to remove the item. mDirtyFlags is shared by the setters and executeBindings and
 * is read and written under the instance lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * AttachFileListDialog - Binding용(.xml) 데이터 정의 class(객체)
 * AttachFileItem - Binding용(.xml) 데이터 정의 class(객체)
 */
public class ContentPostAttachFileItemBindingImpl extends ContentPostAttachFileItemBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag go into slots 5 and 6 of the seven-slot bindings
        // array; slots 0 to 4 hold the tagged views.
        sViewsWithIds.put(R.id.layoutFileItemContainer, 5);
        sViewsWithIds.put(R.id.iv_drmImage, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ContentPostAttachFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array of views, and the private constructor picks
        // fields out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentPostAttachFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 4 action button, 1 thumbnail, 6 DRM image, 5 container, 2 file name, 3
        // file size; slot 0 is the FrameLayout root.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate these views during mapping, so they are not
        // left on the views.
        this.actionButton.setTag(null);
        this.thumbnailView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fileNameText.setTag(null);
        this.fileSizeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets the click listener and fills the views
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in; executeBindings treats 0x4 as covering both
                // the listener and the item views, so the other bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setter or invalidateAll and the next executeBindings, which resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 routes to the item setter and 8 to the dialog setter; any other id stores nothing
        // and returns false.
        if (7 == variableId) {
            setAttachFileItem((com.brilalin.bizplay.collabo.adapter.item.AttachFileItem) variable);
        }
        else if (8 == variableId) {
            setAttachFileListDialog((com.brilalin.bizplay.collabo.content.AttachFileListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachFileItem(@Nullable com.brilalin.bizplay.collabo.adapter.item.AttachFileItem AttachFileItem) {
        this.mAttachFileItem = AttachFileItem;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh the thumbnail, name and size, but not the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAttachFileListDialog(@Nullable com.brilalin.bizplay.collabo.content.AttachFileListDialog AttachFileListDialog) {
        this.mAttachFileListDialog = AttachFileListDialog;
        synchronized(this) {
            // Bit 0x1 selects no view work in executeBindings, because the dialog is read only
            // when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable fields are registered and there are no
        // field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass, and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.adapter.item.AttachFileItem attachFileItem = mAttachFileItem;
        java.lang.String attachFileItemFileName = null;
        // Mask 0x6 covers an item change (0x2) and a full refresh (0x4); for example, flags of 0x1
        // alone give 0x1 & 0x6 = 0, so a dialog-only change skips this block. A null item leaves
        // the name null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (attachFileItem != null) {
                    attachFileItemFileName = attachFileItem.getFileName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh, because mCallback1 never changes and reads the current
            // variables itself when it fires.
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // bindIcon and bindFileSize receive the item itself, which may be null.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindIcon(this.thumbnailView, attachFileItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameText, attachFileItemFileName);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindFileSize(this.fileSizeText, attachFileItem);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // attachFileItem
        com.brilalin.bizplay.collabo.adapter.item.AttachFileItem attachFileItem = mAttachFileItem;
        // attachFileListDialog != null
        boolean attachFileListDialogJavaLangObjectNull = false;
        // attachFileListDialog
        com.brilalin.bizplay.collabo.content.AttachFileListDialog attachFileListDialog = mAttachFileListDialog;



        // Both variables are read at click time, so a click uses whatever is set at that moment;
        // without a dialog the click is ignored, and with one, even a null item is passed on.
        attachFileListDialogJavaLangObjectNull = (attachFileListDialog) != (null);
        if (attachFileListDialogJavaLangObjectNull) {



            attachFileListDialog.removeFileItem(attachFileItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachFileListDialog
        flag 1 (0x2L): attachFileItem
        flag 2 (0x4L): null
    flag mapping end*/
}
