/*
 * Concrete binding for task_all_fragment. It locates the layout's views, wires the action image's
 * click to the fragment's scrollToTop, and tracks pending work in a bit mask. Bit 0x1 means the
 * fragment variable changed and bit 0x2 means a full invalidation. executeBindings takes and
 * clears the mask under the lock and attaches the click listener only when 0x2 is set. The click
 * handler reads taskFragment at click time, so replacing the fragment needs no change to the
 * listener.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class TaskAllFragmentBindingImpl extends TaskAllFragmentBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values are positions in the bindings array; 0 (the root) and 1 (the action image) are not
    // listed because those views are found by their binding tags, which the constructor then
    // clears.
    sViewsWithIds.put(R.id.srl_task, 2);
    sViewsWithIds.put(R.id.rv_task, 3);
    sViewsWithIds.put(R.id.ll_empty, 4);
    sViewsWithIds.put(R.id.iv_empty, 5);
    sViewsWithIds.put(R.id.tv_empty_text, 6);
    sViewsWithIds.put(R.id.tv_filter_empty_text, 7);
    sViewsWithIds.put(R.id.bottomMenuBarShadow, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Created once with callback id 1 and reattached on every full rebind, so the same listener
   * instance is reused.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  /**
   * All bits set until the constructor's invalidateAll replaces the mask with 2.
   */
  private long dirtyFlags = -1L;

  public TaskAllFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, covering positions 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TaskAllFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields, which is why onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.actionImage.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The listener forwards clicks to _internalCallbackOnClick on this object with id 1.
    mCallback8 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
    // Invalidate all
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether 0x1 or 0x2, counts as pending work.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 bit is replaced; executeBindings only reads
        // 0x2 anyway.
        dirtyFlags = 2L;
    }
    requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 9, telling the caller this layout has no such
        // variable; a non-TaskFragment value for id 9 fails the cast.
        boolean variableSet = true;
        // 9 is the id of the fragment variable
        if (9 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.task.TaskFragment) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.task.TaskFragment Fragment) {
      this.taskFragment = Fragment;
      synchronized(this) {
        // Only bit 0x1 is set, and executeBindings ignores it, so setting the fragment causes no
        // view update; the click handler reads the field directly.
        dirtyFlags |= 0x1L;
      }
      // Notifies observers of the bindable property with id 9.
      notifyPropertyChanged(9);
      super.requestRebind();
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a setFragment during the pass marks fresh work
      // instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after construction the mask is 2, so the listener is attached; after only
    // setFragment it is 1, so nothing is done.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionImage.setOnClickListener(mCallback8);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int viewId, View view) {
    // callback bound to item click handler
    com.brilalin.bizplay.collabo.task.TaskFragment callbackBindingClass = taskFragment;
    // True when a fragment is set; with no fragment the click does nothing.
    boolean javaLangObjectNull = (callbackBindingClass != null);
    if (javaLangObjectNull) {
      callbackBindingClass.scrollToTop();
    }
  }
}
