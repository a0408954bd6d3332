/*
 * Builds the project_file_search_list binding. It maps the inflated hierarchy into a 17-slot array
 * and casts each slot to its field, with the toolbar include's binding in slot 2. Its dirty flags
 * record only full invalidation and toolbar changes. Every rebind is handed on to the toolbar
 * binding, which also follows this binding's lifecycle owner.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.R;

/**
 * Binding for project_file_search_list. No variable is stored, so executeBindings() binds nothing here and only
 * forwards to the included toolbar.
 */
public class ProjectFileSearchListBindingImpl extends ProjectFileSearchListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  static {
    // Slot 1, the LinearLayout, contains the simple_toolbar include, whose binding is placed in
    // slot 2. The 17 here is the same slot count that the constructor passes to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, new String[] {"simple_toolbar"},
        new int[] {2},
        new int[] {R.layout.simple_toolbar});
    // Maps each view id to its slot index, and the private constructor reads slots by these same
    // numbers. An index changed here without the matching cast below puts the wrong view in a
    // field or throws ClassCastException. Slots 0 to 2 are absent because they are the root
    // FrameLayout, the include's parent and the include itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_SearchTypeSelect, 3);
    sViewsWithIds.put(R.id.tv_FileSearchTypeSelectTab, 4);
    sViewsWithIds.put(R.id.tv_FileSearchUnderLine, 5);
    sViewsWithIds.put(R.id.tv_FileTypeSelectTab, 6);
    sViewsWithIds.put(R.id.tv_FileTypeUnderLine, 7);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
    sViewsWithIds.put(R.id.recycler_view, 9);
    sViewsWithIds.put(R.id.ll_EmptyViewSearch, 10);
    sViewsWithIds.put(R.id.ll_EmptyViewFile, 11);
    sViewsWithIds.put(R.id.ll_EmptySearchWord, 12);
    sViewsWithIds.put(R.id.SelectTabFrameLayout, 13);
    sViewsWithIds.put(R.id.SearchTypeRecyclerView, 14);
    sViewsWithIds.put(R.id.FileTypeRecyclerView, 15);
    sViewsWithIds.put(R.id.tv_selectFileList, 16);
  }

  public ProjectFileSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills an array of 17 entries. The private constructor then
    // takes that array apart.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ProjectFileSearchListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because the only observed slot is the toolbar binding, which
    // onFieldChange handles as field 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers this binding as the container of the toolbar binding, so the two are linked for
    // rebinds.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so the toolbar is bound even though no
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's flags under the lock, then the toolbar's; either one being dirty
    // counts as pending.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, and 0x1 is the toolbar-change bit set in
      // onChangeToolbarBinding.
      mDirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that LiveData inside the toolbar binding is observed against the same owner.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding ToolbarBinding, int fieldId) {
    // fieldId 0 is BR._all, a change to the whole object. Only that id marks the binding dirty,
    // and any other id returns false so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags under the lock. This layout has no expressions of its own, so the only
      // work left is the toolbar's pending bindings.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
}
