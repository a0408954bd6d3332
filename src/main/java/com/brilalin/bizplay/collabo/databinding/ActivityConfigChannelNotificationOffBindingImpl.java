/*
 * Implements the notification-off binding, whose one live expression sends clicks on the off
 * button to the view model's onSettingsClick. The constructor maps four views, ties the binding to
 * the root and calls invalidateAll. Its bit 0x4 makes the first executeBindings install the shared
 * click listener. The view model setter marks 0x1 and requests a rebind, but executeBindings acts
 * on 0x4 alone.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigChannelNotificationOffActivity;
import com.brilalin.bizplay.collabo.config.viewmodel.ChannelNotificationViewModel;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public class ActivityConfigChannelNotificationOffBindingImpl extends ActivityConfigChannelNotificationOffBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Toolbar and explanation text are found by id at slots 2 and 3; slot 0 is the root and slot 1
    // the off button.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tvNotificationDisableExplain, 3);
  }

  @NonNull
  private final ConstraintLayout constraintRoot;

  @Nullable
  private final View.OnClickListener clickCallback;

  private long mDirtyFlags = -1l;

  public ActivityConfigChannelNotificationOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityConfigChannelNotificationOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots: no expression here watches a LiveData or observable field, which is
    // why onFieldChange returns false for every input.
    super(bindingComponent, root, 0
        , (Toolbar) bindings[2]
        , (TextView) bindings[3]
        , (AppCompatButton) bindings[1]
        );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.btnOff.setTag(null);
    setRootTag(root);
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
      // Replaces any pending bits with 0x4, the only bit executeBindings tests.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 21 is the same id the view model setter passes to notifyPropertyChanged. Ids other than
    // 21 and 1 return false, telling the caller the variable is not on this layout.
    if (21 == variableId) {
      setViewModel((ChannelNotificationViewModel) variable);
    }
    else if (1 == variableId) {
      setActivity((ConfigChannelNotificationOffActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Only a full refresh attaches the listener. Replacing the view model needs no reattach,
      // since the click reads the field when it fires.
      this.btnOff.setOnClickListener(clickCallback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    ChannelNotificationViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click before any view model is set is ignored.
    if (viewModelJavaLangObjectNull) {
        viewModel.onSettingsClick();
    }
  }
  @Override
  public void setActivity(@Nullable ConfigChannelNotificationOffActivity Activity) {
    this.activity = Activity;
  }
  @Override
  public void setViewModel(@Nullable ChannelNotificationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
}
