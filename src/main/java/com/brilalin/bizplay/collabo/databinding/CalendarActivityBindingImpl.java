/*
 * Concrete binding for calendar_activity that fills the base class's view fields from a 13-slot
 * array that mapBindings produces while walking the root. Its dirty-flag word tracks pending work.
 * executeBindings snapshots and clears it, attaches the five click listeners when the invalidate
 * bit is set, and always lets the included toolbar binding run its own bindings. Every click
 * listener carries a source id and calls back into _internalCallbackOnClick, which forwards the
 * clicked view to the current fragment's onViewClick. setFragment only swaps the stored fragment,
 * and listeners read it at click time, so a new fragment takes effect without attaching the
 * listeners again.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class CalendarActivityBindingImpl extends CalendarActivityBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

  /**
   * Describes the include: slot 0, the root, contains the simple_toolbar layout, whose binding
   * goes into slot 6 of the 13-slot array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"simple_toolbar"},
        new int[] {6}, new int[] {R.layout.simple_toolbar});
    // Maps view ids to array slots 7 to 12 for views that have no expressions or listeners; slots
    // 0 to 6 are not listed in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_today, 7);
    sViewsWithIds.put(R.id.tv_MonthTitle, 8);
    sViewsWithIds.put(R.id.calendarPager, 9);
    sViewsWithIds.put(R.id.iv_collapse, 10);
    sViewsWithIds.put(R.id.rv_scheduleList, 11);
    sViewsWithIds.put(R.id.recycler_empty_view, 12);
  }
  /**
   * Root LinearLayout of the layout, from slot 0.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Each callback is built once in the constructor with a source id from 1 to 5, which
   * _internalCallbackOnClick switches on.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // 0x1: toolbar changed, 0x2: fragment set, 0x4: click listeners need to be attached
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root and returns an array of 13 elements, one per slot, in the order the
   * private constructor reads them.
   */
  public CalendarActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  /**
   * Slot-to-field mapping: for example, bindings[5] becomes floatingButton and bindings[1] becomes
   * rightLayout. The 1 passed up means one observed local field, the toolbar, as field 0.
   */
  private CalendarActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.github.clans.fab.FloatingActionButton) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // Views reached through slots 0 to 5 have their tags reset to null once they are captured.
    this.floatingButton.setTag(null);
    this.navigationImage3.setTag(null);
    this.navigationImage2.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.leftLayout.setTag(null);
    this.rightLayout.setTag(null);
    // Registers the included toolbar binding as contained in this one.
    setContainedBinding(toolbar);
    // Stores this binding on the root view so the framework can later find it from the view.
    setRootTag(root);
    // listeners
    mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
    mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
    mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
    // Sets the 0x4 bit so the first binding pass attaches the click listeners.
    invalidateAll();
  }

  /**
   * Passes the lifecycle owner on to the included toolbar binding as well.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: for example, flags of 0x2 after setFragment become just 0x4.
        // That does no harm, since 0x4 is the only bit executeBindings branches on.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if any of this binding's dirty bits are set, or if the toolbar binding
   * has its own pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Local field 0 is the toolbar, the only observed field; any other id is ignored and returns
   * false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onToolbarChanged((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding Toolbar, int fieldId) {
    // Only a change with fieldId 0 sets bit 0x1. That bit makes hasPendingBindings true, while the
    // toolbar's own rebinding happens through executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  /**
   * Variable id 9 is the same id that setFragment passes to notifyPropertyChanged. Any other id
   * returns false, so the caller knows the variable was not handled here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setFragment((com.brilalin.bizplay.collabo.calendar.CalendarMainFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the fragment, marks bit 0x2, notifies property observers, then schedules a rebind;
   * listeners are not attached again here.
   */
  @Override
  public void setFragment(@Nullable com.brilalin.bizplay.collabo.calendar.CalendarMainFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setter that runs during this pass marks
    // bits for the next pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Listeners are attached only on a pass that follows invalidateAll; a pass started by
    // setFragment alone skips this block.
    if ((dirtyFlags & 0x4L) != 0) {

        // Source ids by view: floatingButton 5, navigationImage3 3, navigationImage2 2, leftLayout
        // 4, rightLayout 1.
        this.floatingButton.setOnClickListener(mCallback5);
        this.navigationImage3.setOnClickListener(mCallback3);
        this.navigationImage2.setOnClickListener(mCallback2);
        this.leftLayout.setOnClickListener(mCallback4);
        this.rightLayout.setOnClickListener(mCallback1);
    }
    // Runs on every pass, whatever the flags, so the toolbar's pending bindings are always carried
    // out.
    executeBindingsOn(toolbar);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    com.brilalin.bizplay.collabo.calendar.CalendarMainFragment fragment = mFragment;



    // All five cases make the same call with the clicked view, so the fragment has to tell views
    // apart itself. For example, a tap on rightLayout goes through callback 1 and calls
    // fragment.onViewClick(rightLayout). When no fragment is set, the click is ignored.
    switch (sourceId) {
      case 4: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onViewClick(callbackArg_0);
        }
        break;
      }
      case 5: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onViewClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onViewClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onViewClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onViewClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
