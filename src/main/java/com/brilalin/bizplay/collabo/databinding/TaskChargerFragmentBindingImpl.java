/*
 * Concrete binding for task_charger_fragment that only locates views. The constructor fills a
 * 22-entry array using the id table, hands the entries to the superclass and tags the root. There
 * are no variables or expressions, so setVariable and executeBindings do no view work. The dirty
 * flag only records whether a binding pass is still pending.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class TaskChargerFragmentBindingImpl extends TaskChargerFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values are positions in the bindings array; positions 1 to 21 come from these ids, and
    // position 0 is the root, found by its binding tag.
    sViewsWithIds.put(R.id.rl_titleBar, 1);
    sViewsWithIds.put(R.id.rl_Back, 2);
    sViewsWithIds.put(R.id.iv_Back, 3);
    sViewsWithIds.put(R.id.tv_Title, 4);
    sViewsWithIds.put(R.id.rl_Delete, 5);
    sViewsWithIds.put(R.id.tv_delete, 6);
    sViewsWithIds.put(R.id.ll_SearchLayout, 7);
    sViewsWithIds.put(R.id.imageView, 8);
    sViewsWithIds.put(R.id.et_SearchBar, 9);
    sViewsWithIds.put(R.id.ll_SearchClose, 10);
    sViewsWithIds.put(R.id.titlebar_shadow, 11);
    sViewsWithIds.put(R.id.rl_TaskChargerList, 12);
    sViewsWithIds.put(R.id.ll_EmptyView, 13);
    sViewsWithIds.put(R.id.tv_EmptyMessage, 14);
    sViewsWithIds.put(R.id.rv_TaskCharger, 15);
    sViewsWithIds.put(R.id.rl_TaskChargerSearchList, 16);
    sViewsWithIds.put(R.id.ll_SearchEmptyView, 17);
    sViewsWithIds.put(R.id.tv_SearchEmptyMessage, 18);
    sViewsWithIds.put(R.id.rv_TaskChargerSearch, 19);
    sViewsWithIds.put(R.id.searchProgressBar, 20);
    sViewsWithIds.put(R.id.btn_AddTaskCharger, 21);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * All bits set until the constructor's invalidateAll replaces the mask with 1.
   */
  private long dirtyFlags = -1L;

  public TaskChargerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 entries: the root at position 0 plus the 21 listed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private TaskChargerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each position is cast to the type the superclass expects, in its parameter order; for
    // example position 21 (btn_AddTaskCharger) becomes addButton and position 8 (imageView)
    // becomes searchIcon.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[21]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.ProgressBar) bindings[20]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's binding tag once it has been read; setRootTag then marks the root as owned
    // by this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Invalidate all
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The only bit in use is 1, so any nonzero mask means a pass has not yet run.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single pending bit, and requestRebind schedules a pass that will clear it.
        dirtyFlags = 1L;
    }
    requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is ever handled.
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and returns true without storing anything.
        boolean variableSet = true;
          return variableSet;
    }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask makes hasPendingBindings return false after a pass; no views need
      // updating.
      this.dirtyFlags = 0;
    }
  }
}
