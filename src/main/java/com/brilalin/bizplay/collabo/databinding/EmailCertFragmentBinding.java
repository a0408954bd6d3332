/*
 * Declares the data-binding holder for the email_cert_fragment layout. It holds two buttons, the
 * mailCertLayout frame and the msg text as final fields that a subclass constructor fills. The
 * static methods never construct this type. They pass the layout id to ViewDataBinding, which
 * inflates or maps the views and returns the registered concrete binding, cast here. Overloads
 * without a component supply DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class EmailCertFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final FrameLayout mailCertLayout;

  @NonNull
  public final TextView msg;

  /**
   * The component, root and _localFieldCount go to ViewDataBinding first; then the four view
   * references are stored.
   */
  protected EmailCertFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPositive, AppCompatButton btnSubmit, FrameLayout mailCertLayout,
      TextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.btnSubmit = btnSubmit;
    this.mailCertLayout = mailCertLayout;
    this.msg = msg;
  }

  @NonNull
  public static EmailCertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attach, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmailCertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailCertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for email_cert_fragment. The cast succeeds
    // only if it is of this type.
    return (EmailCertFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.email_cert_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmailCertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EmailCertFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.email_cert_fragment, null, false, component);
  }

  public static EmailCertFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailCertFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing tree against the email_cert_fragment layout id rather than inflating a new
    // one.
    return (EmailCertFragmentBinding)ViewDataBinding.bind(component, view, R.layout.email_cert_fragment);
  }
}
