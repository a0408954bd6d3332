/*
 * Builds the typed view holder for the detail footer layout, content_detail_view_footer, and
 * provides the static entry points that create it. The inflate and bind methods hand that layout
 * id to ViewDataBinding, which builds the concrete binding and fills the final view fields through
 * the protected constructor. The layout's one bindable variable is a DetailViewFragment. Callers
 * change it through setFragment, which the subclass implements so that the change is recorded,
 * observers are notified and a rebind is scheduled.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.DetailViewFragment;

public abstract class ContentDetailViewFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton leftButton;

  @NonNull
  public final AppCompatButton rightButton;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LinearLayout emptyViewAdd;

  @NonNull
  public final LinearLayout emptyViewMngr;

  @NonNull
  public final LinearLayout emptyViewWrite;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final LinearLayout projectBottomMessage;

  /**
   * Null until setFragment is called, so any reader must allow for null, as the subclass's click
   * handlers do.
   */
  @Bindable
  protected DetailViewFragment fragment;

  /**
   * The subclass fills these arguments from its slot array, and parameter order is not slot order.
   * For example, emptyViewMngr comes from slot 5 and emptyViewWrite from slot 4.
   */
  protected ContentDetailViewFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton leftButton, AppCompatButton rightButton,
      FrameLayout rootFrame, LinearLayout emptyViewAdd, LinearLayout emptyViewMngr,
      LinearLayout emptyViewWrite, LinearLayout progressBar, LinearLayout projectBottomMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.rootFrame = rootFrame;
    this.emptyViewAdd = emptyViewAdd;
    this.emptyViewMngr = emptyViewMngr;
    this.emptyViewWrite = emptyViewWrite;
    this.progressBar = progressBar;
    this.projectBottomMessage = projectBottomMessage;
  }

  @NonNull
  public static ContentDetailViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component, which makes this the form to call. The overloads that
    // take a component are deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentDetailViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new footer is added to root. With false, root only supplies
    // layout params and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDetailViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_detail_view_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentDetailViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_detail_view_footer, null, false, component);
  }

  public static ContentDetailViewFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDetailViewFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id says which layout the already inflated view came from. The cast is needed
    // because the library returns the general binding type.
    return (ContentDetailViewFooterBinding)bind(component, view, R.layout.content_detail_view_footer);
  }

  @Nullable
  public DetailViewFragment getFragment() {
    return fragment;
  }

  /**
   * Abstract so the subclass can set its dirty bit and schedule a rebind each time the fragment
   * changes.
   */
  public abstract void setFragment(@Nullable DetailViewFragment fragment);
}
