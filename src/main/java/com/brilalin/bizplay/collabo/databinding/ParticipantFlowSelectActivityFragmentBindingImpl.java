/*
 * Concrete binding for the participant select layout, built on a five-slot table. The root
 * LinearLayout is at 0, and the four id'd views are at 1 to 4. The constructor hands those four to
 * the parent in the parent's own parameter order. With no variables or observed fields, the
 * binding cycle only sets and clears one dirty flag.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brilalin.bizplay.collabo.R;

public class ParticipantFlowSelectActivityFragmentBindingImpl extends ParticipantFlowSelectActivityFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the constructor: 1 search layout, 2 list, 3 empty
    // message, 4 invite button.
    sViewsWithIds.put(R.id.ll_SearchLayout, 1);
    sViewsWithIds.put(R.id.lv_participant, 2);
    sViewsWithIds.put(R.id.tv_EmptyMessage, 3);
    sViewsWithIds.put(R.id.btn_InviteParticipant, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 1; any nonzero value
   * means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public ParticipantFlowSelectActivityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ParticipantFlowSelectActivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root's layout tag; setRootTag then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // No variables exist, so nothing is ever set.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound from expressions; clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
