/*
 * Concrete binding for project_custom_image_item. It has no variables and no observed fields, so
 * executing bindings only clears a dirty flag. The constructor maps the layout's views into an
 * 11-slot array, hands slots 1 to 10 to the parent's fields and keeps slot 0 as the root
 * ConstraintLayout. It then marks the binding dirty and requests a rebind.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ProjectCustomImageItemBindingImpl extends ProjectCustomImageItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id is paired with its slot in the bindings array. Slot 0 is the root, so the ids use 1
    // to 10, which matches the size of 11 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_ImageView, 1);
    sViewsWithIds.put(R.id.cdPhotoIndicator, 2);
    sViewsWithIds.put(R.id.tvPhotoIndicator, 3);
    sViewsWithIds.put(R.id.fl_download, 4);
    sViewsWithIds.put(R.id.downloadProgressbar, 5);
    sViewsWithIds.put(R.id.iv_downloadStartImage, 6);
    sViewsWithIds.put(R.id.iv_downloadStopImage, 7);
    sViewsWithIds.put(R.id.tvProgressSize, 8);
    sViewsWithIds.put(R.id.tvProgressPercent, 9);
    sViewsWithIds.put(R.id.ivLimit, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ProjectCustomImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree under root and fills an Object[11] at the slot indices from
    // sViewsWithIds; sIncludes is null because nothing is included.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ProjectCustomImageItemBindingImpl(DataBindingComponent bindingComponent,
      View root,Object[] bindings) {
    // Slots are reordered to match the superclass parameters; for example, slot 1 (iv_ImageView)
    // becomes ivImageView, the sixth view argument, and slot 10 becomes ivLimit.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (com.custom.library.ui.DownloadProgressBar) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root view before setRootTag stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag bit this class uses; it marks the whole binding as needing a
        // rebind.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there are no expressions to evaluate, so no view is touched.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
