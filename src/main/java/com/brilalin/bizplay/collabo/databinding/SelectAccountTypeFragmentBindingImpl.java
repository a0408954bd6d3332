/*
 * Implements the account type selection binding. mapBindings fills a four-slot array, with the
 * ConstraintLayout root in slot 0 and the three text views in slots 1 to 3, found by the id table.
 * The root is kept privately and the text views go to the base fields. The dirty flag has a single
 * bit, set by invalidateAll. executeBindings only clears it, because there are no variables or
 * expressions to apply.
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

public class SelectAccountTypeFragmentBindingImpl extends SelectAccountTypeFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.tv_UseFreeMonth, 1);
    viewIdToIndex.put(R.id.tv_MakeAccount1, 2);
    viewIdToIndex.put(R.id.tv_MakeAccount2, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = -1;
  public SelectAccountTypeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the root plus three text views. There are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdToIndex));
  }
  private SelectAccountTypeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields. Slot 2 goes to makeAccount1Text, slot 3 to
    // makeAccount2Text, and slot 1 to useFreeMonthText.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 is the tagged root, cast to ConstraintLayout. Its layout tag is then cleared so
    // getTag is free for app code.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores the binding on the root so a later bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction, since dirtyFlags starts at -1, until the first executeBindings.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x1 is the only flag this binding uses.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to apply, so a binding pass just marks the binding clean.
      this.dirtyFlags = 0;
    }
  }

}
