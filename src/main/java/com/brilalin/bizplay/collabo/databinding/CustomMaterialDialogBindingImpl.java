/*
 * Supplies the concrete holder for custom_material_dialog. The constructor maps the view tree into
 * a five-slot array, hands four slots to the parent's fields and keeps slot 0 as the
 * ConstraintLayout root. The layout binds no variables and observes no fields, so rebinding only
 * tracks a dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it. Every access to the flag is synchronized on this object.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class CustomMaterialDialogBindingImpl extends CustomMaterialDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the array that mapBindings fills. Slot 0 is taken by the root
    // layout, so the array needs 5 entries.
    sViewsWithIds.put(R.id.iv_Close, 1);
    sViewsWithIds.put(R.id.tv_Content, 2);
    sViewsWithIds.put(R.id.btn_ShowDetail, 3);
    sViewsWithIds.put(R.id.cb_DoNotShow, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // Pending rebind flags; all bits set until the first invalidateAll()
  private long dirtyFlags = -1L;

  public CustomMaterialDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CustomMaterialDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange observing nothing. Slots are reordered into
    // the parent constructor's order, so slot 3 (btn_ShowDetail) comes first.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (android.widget.CheckBox) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the flag is set and a rebind is requested only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      // Any variable id is accepted and reported as set, because there is nothing to store.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
