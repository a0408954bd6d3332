/*
 * Implements the copy-post selection binding, which has no expressions to evaluate: it only maps
 * the inflated views into fields and ties itself to the root. mDirtyFlags still follows the usual
 * cycle: invalidateAll sets bit 0x1 and executeBindings clears it. hasPendingBindings therefore
 * reports true after each invalidateAll until the next binding pass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public class ActivityCopyPostSelectProjectListBindingImpl extends ActivityCopyPostSelectProjectListBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views found by id fill slots 2 to 6; slot 0 is the root frame and slot 1 the inner layout.
    sViewsWithIds.put(R.id.actionBar, 2);
    sViewsWithIds.put(R.id.tlSelectTab, 3);
    sViewsWithIds.put(R.id.vp2SelectPager, 4);
    sViewsWithIds.put(R.id.flProgressBar, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
  }

  @NonNull
  private final FrameLayout rootFrameLayout;

  @NonNull
  private final LinearLayout innerLayout;

  private long mDirtyFlags = -1l;

  public ActivityCopyPostSelectProjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCopyPostSelectProjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , bindings[2] != null ? CommActionbarBinding.bind((View) bindings[2]) : null
      , (FrameLayout) bindings[5]
      , (CustomMaterialProgressBar) bindings[6]
      , (TabLayout) bindings[3]
      , (ViewPager2) bindings[4]
    );
    this.rootFrameLayout = (FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    this.innerLayout = (LinearLayout) bindings[1];
    this.innerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and stores nothing, since this class declares no variables to set.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply, so a pass only clears the pending bit.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
