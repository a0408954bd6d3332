/*
 * Binds project_gallery so that the progress bar is shown while the view model's loading LiveData
 * holds true, and hidden otherwise. setViewModel stores the model and raises a dirty bit.
 * executeBindings then reads getLoading(), points local field 0 at that LiveData and sets the
 * progress bar to VISIBLE or GONE. Later emissions return through onFieldChange, set another bit
 * and lead to the same pass. The included toolbar binding is rebound at the end of every pass and
 * shares this binding's lifecycle owner.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.R;

/**
 * Dirty bits: 0x1 means the loading LiveData changed, 0x2 the toolbar binding changed, 0x4 the
 * view model was replaced, and 0x8 a refresh came from m0. executeBindings() also sets 0x10 or 0x20 from the
 * loading value.
 */
public class ProjectGalleryBindingImpl extends ProjectGalleryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the first executeBindings() pass runs every branch.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0, the root LinearLayout, holds the simple_toolbar include, whose binding goes into
    // slot 2 of the six-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"simple_toolbar"},
        new int[] {2},
        new int[] {R.layout.simple_toolbar});
    // Only slots 3 to 5 are found by id. Slot 1, the progress bar, is not in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_gallery, 3);
    sViewsWithIds.put(R.id.ll_EmptyView, 4);
    sViewsWithIds.put(R.id.gridGallery, 5);
  }

  public ProjectGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ProjectGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 2 local fields: slot 0 watches the loading LiveData and slot 1 the toolbar
    // binding, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[1]
        , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // progressBar is the only view that executeBindings() writes to.
    this.progressBar.setTag(null);
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    // invalidateAll replaces the initial -1 with 0x8. That bit is inside the 0xd mask, so the
    // first pass still sets the progress bar.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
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
      mDirtyFlags = 0x8L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeGalleryToolbarBinding((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiveData, int fieldId) {
    // fieldId 0 is BR._all, which is how a LiveData value change is reported here. Each emission
    // sets 0x1, and returning true asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGalleryToolbarBinding(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding GalleryToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 is the id that setViewModel also passes to notifyPropertyChanged. Any other id is not
    // handled and is reported as false.
    if (21 == variableId) {
      setViewModel((com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next executeBindings() pass re-read viewModel.j().
      mDirtyFlags |= 0x4L;
    }
    // Tells property listeners that the view model changed, then schedules the pass that re-reads
    // it.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelJLoading = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    synchronized(this) {
      // Takes and clears the flags in one locked step. A change that arrives during the pass
      // therefore sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryViewModel viewModel = mViewModel;

    // 0xd is 0x1 | 0x4 | 0x8, covering a loading emission, a new view model and a full
    // invalidation. A toolbar-only change gives 0x2 & 0xd = 0 and leaves the progress bar as it
    // is.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.getLoading()
          viewModelLoading = viewModel.getLoading();
        }
        // Points local field 0 at the current LiveData, or at nothing when the model is null.
        // Emissions from a replaced model then stop reaching this binding.
        updateLiveDataRegistration(0, viewModelLoading);


        // read viewModel.j.f()
        androidxDatabindingViewDataBindingSafeUnboxViewModelJLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
      // safeUnbox turns a null LiveData or a null value into false. For example, a new model whose
      // loading value is true gives dirty 0x4, and 0x4 & 0xd = 0x4, so the flag is true and bit
      // 0x20 is added.
      if((dirtyFlags & 0xdL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelJLoading) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
      }
    }
        int androidxDatabindingViewDataBindingViewProgressBarAndroidVisibilityViewVISIBLEViewGONE = 0;
    if ((dirtyFlags & 0xdL) != 0) {

      // Continuing the example, true maps to VISIBLE. A null model, or a false or unset value,
      // maps to GONE.
      androidxDatabindingViewDataBindingViewProgressBarAndroidVisibilityViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelJLoading) ? android.view.View.VISIBLE : android.view.View.GONE;

      this.progressBar.setVisibility(androidxDatabindingViewDataBindingViewProgressBarAndroidVisibilityViewVISIBLEViewGONE);
    }
    // Runs the toolbar binding's pending work in this same pass, whichever bits were set.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
}
