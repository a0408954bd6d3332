/*
 * Binds the chatting list screen's root LinearLayout, which has no expressions, so the fragment
 * and view model are only stored and marked dirty. Each setter raises a bit in a shared dirty mask
 * under the object lock and asks for a rebind. executeBindings later clears the mask without
 * touching any view. The constructor calls invalidateAll once, after the root is tagged, so the
 * first pass is scheduled.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brilalin.bizplay.collabo.R;

public class ChattingListMainBindingImpl extends ChattingListMainBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll replaces it. Bit 0x1 is the fragment, 0x2 the view model and 0x4 a full refresh.
   */
  private long mDirtyFlags = -1L;

  public ChattingListMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ChattingListMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the full-refresh bit, not 0x1 or 0x2. executeBindings reads no bits, so this
      // value matters only to hasPendingBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 9 and 21 are the same variable ids that the setters pass to notifyPropertyChanged. Any
    // other id returns false, which tells the caller the variable is not part of this layout.
    if (9 == variableId) {
      setFragment((com.brilalin.bizplay.collabo.chatting.ChattingListFragment) variable);
    } else if (21 == variableId) {
      setViewModel((com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingListFragment fragment) {
    this.mFragment = fragment;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view depends on either variable, so a pass only clears the mask, and hasPendingBindings
      // stays false until the next setter runs.
      mDirtyFlags = 0;
    }
  }
}
