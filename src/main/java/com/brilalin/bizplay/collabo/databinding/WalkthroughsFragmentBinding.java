/*
 * Declares typed handles for the login button, the login layout and two text views of the
 * walkthroughs fragment layout. It also holds the bindable fragment variable, whose setter a
 * subclass supplies. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.walkthroughs_fragment, using the default binding component when none is given. The
 * returned binding is cast to this type.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.sign.WalkthroughsFragment;

public abstract class WalkthroughsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView doLoginText;

  @NonNull
  public final TextView logoCommentText;

  /**
   * Set through setFragment; it stays null until then, and getFragment returns it as is.
   */
  @Bindable
  protected WalkthroughsFragment mFragment;

  protected WalkthroughsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton loginButton, LinearLayout loginLayout, TextView doLoginText,
      TextView logoCommentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.doLoginText = doLoginText;
    this.logoCommentText = logoCommentText;
  }

  /**
   * Implementations store the fragment so that click handling can be wired to it when bindings
   * run.
   */
  public abstract void setFragment(@Nullable WalkthroughsFragment fragment);

  @Nullable
  public WalkthroughsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static WalkthroughsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalkthroughsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkthroughsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library call, which does any attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.walkthroughs_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WalkthroughsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.walkthroughs_fragment, null, false, component);
  }

  public static WalkthroughsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkthroughsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.walkthroughs_fragment, since the
    // library chooses the binding class by that layout id.
    return (WalkthroughsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.walkthroughs_fragment);
  }
}
