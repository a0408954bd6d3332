/*
 * Concrete binding for the attach-photo item row. Each setter stores its variable, sets a bit in
 * mDirtyFlags, notifies the property id and requests a rebind. executeBindings() later takes the
 * bits under the lock and, depending on them, loads the photo through BindingAdapters.bindPhoto
 * with the item's file id and attaches the two click listeners. Taps on the photo and the delete
 * button come back through _internalCallbackOnClick. If a dialog is set, it passes the current
 * item to the dialog, and for the photo also the position.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.content.AttachFileListDialog;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

/**
 * Records which variables changed in mDirtyFlags and, in executeBindings(), updates only the views those bits
 * cover. It also routes taps on the photo and the delete button to the dialog.
 */
public class ContentPostAttachPhotoItemBindingImpl extends ContentPostAttachPhotoItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id fl_ImageLayout to slot 3 of the bindings array. Slots 1 and 2 hold the tagged
     * photo and delete views, and slot 0 holds the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ImageLayout, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each listener carries an id that _internalCallbackOnClick switches on: 1 for the photo and 2
     * for the delete button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ContentPostAttachPhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, indices 0 to 3, from the layout's tags and the ids
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentPostAttachPhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Clears the tags that mapBindings matched on for these views.
        this.deleteButton.setTag(null);
        this.photoImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the first dirty state, so the initial pass both attaches the listeners and loads
        // the photo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. Bit 0x8 alone passes both the
                // 0x8 and the 0xc tests in executeBindings(), so the listeners and the photo are
                // both redone.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged, and an unknown id
        // returns false. For id 14 the cast unboxes, so a null variable throws
        // NullPointerException.
        if (14 == variableId) {
            setPosition((int) variable);
        }
        else if (8 == variableId) {
            setAttachFileListDialog((AttachFileListDialog) variable);
        }
        else if (7 == variableId) {
            setPhotoFileItem((PhotoFileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoFileItem(@Nullable PhotoFileItem PhotoFileItem) {
        this.photoFileItem = PhotoFileItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setAttachFileListDialog(@Nullable AttachFileListDialog AttachFileListDialog) {
        this.attachFileListDialog = AttachFileListDialog;
        synchronized(this) {
            // No branch in executeBindings() tests bit 0x2. The dialog is read when a click happens, not during
            // the update pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings() either. position is used only when the photo is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PhotoFileItem photoFileItem = null;
        String photoFileItemFileId = null;
        boolean photoFileItemJavaLangObjectNull = false;

        photoFileItem = this.photoFileItem;

        photoFileItemJavaLangObjectNull = (photoFileItem) != (null);
        // 0xc is 0x4 (photoFileItem) or 0x8 (invalidateAll). Example: after only setPhotoFileItem
        // the flags are 0x4. Since 0x4 & 0xc is non-zero the photo reloads, while 0x4 & 0x8 is 0,
        // so the listeners stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item the file id stays null, and bindPhoto still runs with null.
                if (photoFileItemJavaLangObjectNull) {
                    // read photoFileItem.fileId
                    photoFileItemFileId = photoFileItem.getFileId();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {



            this.deleteButton.setOnClickListener(mCallback2);
            this.photoImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                BindingAdapters.bindPhoto(this.photoImage, photoFileItemFileId);
        }
    }

    /**
     * Reads the fields at click time, so a tap uses the latest values set even before any rebind
     * has run.
     */
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        switch(id) {
            case 1: {
                // Skip it when attachFileListDialog is null
                int position = this.position;
                AttachFileListDialog attachFileListDialog = this.attachFileListDialog;
                PhotoFileItem photoFileItem = this.photoFileItem;

                boolean attachFileListDialogJavaLangObjectNull = (attachFileListDialog) != (null);
                if (attachFileListDialogJavaLangObjectNull) {


                    // photoFileItem is not checked here and may be passed as null.
                    attachFileListDialog.onPhotoItemClicked(photoFileItem, position);
                }
                break;
            }
            case 2: {
                // Skip it when attachFileListDialog is null
                AttachFileListDialog attachFileListDialog = this.attachFileListDialog;
                PhotoFileItem photoFileItem = this.photoFileItem;

                boolean attachFileListDialogJavaLangObjectNull = (attachFileListDialog) != (null);
                if (attachFileListDialogJavaLangObjectNull) {


                    attachFileListDialog.removePhotoItem(photoFileItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): attachFileListDialog
        flag 2 (0x4L): photoFileItem
        flag 3 (0x8L): null
    flag mapping end*/
}
