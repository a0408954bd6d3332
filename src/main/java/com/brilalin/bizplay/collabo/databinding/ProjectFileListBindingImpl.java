/*
 * Concrete binding for project_file_list, which has no variables but includes a simple_toolbar
 * binding whose state it forwards. The constructor maps 18 slots: slot 0 is the root FrameLayout,
 * slot 1 is the LinearLayout holding the include, slot 2 is the toolbar binding, and slots 3 to 17
 * are the views with ids. Setting the lifecycle owner, invalidation, pending checks and
 * executeBindings each pass through to toolbarViewId. A change reported for local field 0 sets
 * dirty bit 0x1.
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

public class ProjectFileListBindingImpl extends ProjectFileListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 18 is the slot count. setIncludes(1, ...) records that the view in slot 1 contains one
    // simple_toolbar include, and that include's binding is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, new String[] {"simple_toolbar"}, new int[] {2}, new int[] {R.layout.simple_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 3 to 17 because slots 0 to 2 are already the root, the include holder and the
    // toolbar.
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.ll_SearchTypeSelect, 4);
    sViewsWithIds.put(R.id.tv_FileSearchTypeSelectTab, 5);
    sViewsWithIds.put(R.id.tv_FileSearchUnderLine, 6);
    sViewsWithIds.put(R.id.tv_FileTypeSelectTab, 7);
    sViewsWithIds.put(R.id.tv_FileTypeUnderLine, 8);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
    sViewsWithIds.put(R.id.ll_EmptyViewSearch, 11);
    sViewsWithIds.put(R.id.ll_EmptyViewFile, 12);
    sViewsWithIds.put(R.id.SelectTabFrameLayout, 13);
    sViewsWithIds.put(R.id.SearchTypeRecyclerView, 14);
    sViewsWithIds.put(R.id.FileTypeRecyclerView, 15);
    sViewsWithIds.put(R.id.tv_selectFileList, 16);
    sViewsWithIds.put(R.id.container, 17);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ProjectFileListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ProjectFileListBindingImpl(DataBindingComponent bindingComponent,
      View root,Object[] bindings) {
    // The local field count of 1 gives one observed slot, which onFieldChange handles as field 0,
    // the toolbar.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.FrameLayout) bindings[13]
        , (androidx.fragment.app.FragmentContainerView) bindings[17]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[4]
        , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the included binding to this one. It must come after super so that toolbarViewId is
    // already assigned.
    setContainedBinding(this.toolbarViewId);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes with the same lifecycle as this binding.
    toolbarViewId.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks the whole binding dirty; 0x1 is set separately by onChangeToolbar.
        dirtyFlags = 0x2L;
    }
    // The toolbar is invalidated before requestRebind so it is already dirty when the next rebind
    // runs.
    toolbarViewId.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when only the toolbar has some; for example, dirtyFlags 0 with a dirty
    // toolbar still returns true.
    if (toolbarViewId.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is handled; any other id returns false, and the base class
    // requests a rebind only on true.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(SimpleToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets bit 0x1 and returns true; other field ids are ignored and return
      // false.
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the toolbar's bindings run, so a change that arrives during that
      // call is kept for the next pass instead of being wiped.
      dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarViewId);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
