/*
 * Implements the attendance list binding. It maps the inflated views into fields, shows the
 * progress bar only while the view model's loading LiveData holds true, and sends clicks on the
 * content layout to the view model's cancel. The view model setter, the LiveData callback and
 * invalidateAll mark bits in mDirtyFlags and lead to a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views they cover.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;
import com.brilalin.bizplay.collabo.content.template.schedule.AttendList;
import com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel;

public class ActivityAttendListBindingImpl extends ActivityAttendListBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 3 to 6 are views found by id; slots 0 to 2 hold the root, contentLayout and
    // progressBar.
    sViewsWithIds.put(R.id.tb_toolbar, 3);
    sViewsWithIds.put(R.id.tv_AttendTitle, 4);
    sViewsWithIds.put(R.id.iv_Line, 5);
    sViewsWithIds.put(R.id.rv_List, 6);
  }

  @NonNull
  private final ConstraintLayout constraintRoot;

  @Nullable
  private final View.OnClickListener clickCallback;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
   */
  private long mDirtyFlags = -1l;

  public ActivityAttendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAttendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[1]
        , (CustomMaterialProgressBar) bindings[2]
        , (RecyclerView) bindings[6]
        , (Toolbar) bindings[3]
        , (TextView) bindings[4]
        );
    this.contentLayout.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.progressBar.setTag(null);
    // Stores this binding on the root so DataBindingUtil can return it for that view later.
    setRootTag(root);
    // Source id 1 is what _internalCallbackOnClick receives; since it is the only click source,
    // that method ignores sourceId.
    this.clickCallback = new OnClickListener(this, 1);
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
      // Assigns rather than ORs, leaving only 0x8, which both the 0xb and the 0x8 checks in
      // executeBindings match.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setAttendListViewModel((AttendListViewModel) variable);
    }
    else if (19 == variableId) {
      setAttendList((AttendList) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLiveData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLiveData(LiveData<Boolean> ViewModelLiveData, int fieldId) {
    // Only fieldId 0 counts: it marks bit 0x1, and the true result makes the base class schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the bits under the lock lets changes made during this pass set fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelIsLoadingGetValue = null;
    LiveData<Boolean> viewModelLiveData = null;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    BaseViewModel viewModel = attendListViewModel;

    // 0xb covers 0x1, 0x2 and 0x8, so a new loading value, a new view model or a full refresh all
    // recompute visibility.
    if ((dirtyFlags & 0xbL) != 0) {
        if (viewModel != null) {
          viewModelLiveData = viewModel.getLoadingLiveData();
        }
        // With no view model this passes null, dropping the observer on any earlier LiveData in
        // slot 0.
        updateLiveDataRegistration(0, viewModelLiveData);

        if (viewModelLiveData != null) {
          viewModelIsLoadingGetValue = viewModelLiveData.getValue();
        }

        // safeUnbox turns null into false, so with no view model or no value yet the bar is GONE;
        // a true value gives VISIBLE.
        boolean viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        if((dirtyFlags & 0xbL) != 0) {
          if(viewModelIsLoading) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }

        // progress bar is shown only while loading
        viewModelIsLoadingViewVISIBLEViewGONE = (viewModelIsLoading) ? (View.VISIBLE) : (View.GONE);
    }
    // Only a full refresh attaches the listener. A new view model (0x2) needs no reattach, because
    // the click reads the field when it fires.
    if ((dirtyFlags & 0x8L) != 0) {
      this.contentLayout.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    AttendListViewModel viewModel = attendListViewModel;
    // A click before a view model is set does nothing.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.cancel();
    }
  }
  @Override
  public void setAttendList(@Nullable AttendList AttendList) {
    // Sets no dirty bit and requests no rebind, so this call alone changes nothing on screen.
    this.attendList = AttendList;
  }
  @Override
  public void setAttendListViewModel(@Nullable AttendListViewModel AttendListViewModel) {
    this.attendListViewModel = AttendListViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
}
