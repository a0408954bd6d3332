/*
 * Declares typed view handles and the bindable Walkthroughs variable for the walkthroughs layout,
 * and leaves the setter to a concrete subclass. Every inflate and bind overload funnels into
 * ViewDataBinding with R.layout.walkthroughs. Each uses the default binding component unless one
 * is passed in. The library picks the concrete class for that layout id, and the result is cast
 * back to this type.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.Walkthroughs;

public abstract class WalkthroughsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout doLoginLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView doLoginText;

  @NonNull
  public final TextView doStartText;

  @NonNull
  public final TextView logoCommentText;

  /**
   * Holds the last value a subclass setter stored; it is null until then, and getWalkthroughs
   * returns it as is.
   */
  @Bindable
  protected Walkthroughs mWalkthroughs;

  protected WalkthroughsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout doLoginLayout, Toolbar toolbar, TextView doLoginText, TextView doStartText,
      TextView logoCommentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doLoginLayout = doLoginLayout;
    this.toolbar = toolbar;
    this.doLoginText = doLoginText;
    this.doStartText = doStartText;
    this.logoCommentText = logoCommentText;
  }

  /**
   * Each subclass decides whether setting the variable also schedules a rebind.
   */
  public abstract void setWalkthroughs(@Nullable Walkthroughs walkthroughs);

  @Nullable
  public Walkthroughs getWalkthroughs() {
    return mWalkthroughs;
  }

  @NonNull
  public static WalkthroughsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalkthroughsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkthroughsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library call, so any attaching happens there rather
    // than through a separate addView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.walkthroughs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WalkthroughsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.walkthroughs, null, false, component);
  }

  public static WalkthroughsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkthroughsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.walkthroughs, because bind
    // chooses the binding class by that layout id.
    return (WalkthroughsBinding)ViewDataBinding.bind(component, view, R.layout.walkthroughs);
  }
}
