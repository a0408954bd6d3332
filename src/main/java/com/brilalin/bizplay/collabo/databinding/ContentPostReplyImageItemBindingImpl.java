/*
 * Concrete binding for the reply image item layout, which declares no variables or expressions.
 * The constructor maps the root and two image views into an array, passes the images to the parent
 * class and marks the binding dirty. executeBindings only clears that flag, because nothing needs
 * writing into the views.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ContentPostReplyImageItemBindingImpl extends ContentPostReplyImageItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, iv_thumbnail slot 1 and iv_itemDelete slot 2, which is why the
    // constructor requests an array of size 3.
    sViewsWithIds.put(R.id.iv_thumbnail, 1);
    sViewsWithIds.put(R.id.iv_itemDelete, 2);
  }
  /**
   * -1 sets every bit so pending work is reported until the constructor's invalidateAll narrows it
   * to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ContentPostReplyImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ContentPostReplyImageItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The parent expects itemDelete first, so slot 2 is passed before slot 1: bindings[2]
    // (iv_itemDelete) becomes itemDelete and bindings[1] (iv_thumbnail) becomes thumbnail.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag before setRootTag leaves the root free for the library's own binding
    // marker.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a rebind pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the same lock used by invalidateAll and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    
    // The layout declares no variables, so any id is accepted and the value is ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views, so a rebind only resets the dirty flag.
      mDirtyFlags = 0;
    }
  }
}
