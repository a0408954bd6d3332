/*
 * Binds one gallery item. setFileData stores a ProjectFileData, sets bit 0x1 and requests a
 * rebind. executeBindings then passes the data's thumbnail URL, or null when the data is null, to
 * BindingAdapters.bindImageListView for the image view. Nothing inside the data is observed, so
 * the image changes only when the data object is replaced or the binding is invalidated.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProjectGalleryItemBindingImpl extends ProjectGalleryItemBinding {
  /**
   * There are no includes and no id lookups, so both slots are found without ids: slot 0 is the
   * root LinearLayout and slot 1 the ImageView.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ProjectGalleryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ProjectGalleryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, which is why onFieldChange has no case to handle and always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // 0x2 is the invalidate-all bit and 0x1 the data-replaced bit. The 0x3 mask in
      // executeBindings accepts either one.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the id that setFileData also passes to notifyPropertyChanged. Other ids return false.
    if (7 == variableId) {
      setFileData((com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFileData(@Nullable com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData FileData) {
    this.mFileData = FileData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String fileDataDThumbnailUrl = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData fileData = mFileData;

    // For example, after setFileData(null) the flags are 0x1, and 0x1 & 0x3 = 1. The adapter still
    // runs and is called with a null URL.
    if ((dirtyFlags & 0x3L) != 0) {



        if (fileData != null) {
          fileDataDThumbnailUrl = fileData.getThumbnailUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindImageListView(this.imageView, fileDataDThumbnailUrl);
    }
  }
}
