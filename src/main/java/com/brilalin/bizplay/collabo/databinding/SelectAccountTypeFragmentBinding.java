/*
 * Declares the data-binding holder for the account type selection screen. It exposes three text
 * views as final fields and declares no bindable variables. The inflate overloads fill in the
 * default component when none is given and reach ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads do the same through ViewDataBinding.bind, which builds the concrete
 * subclass for this layout.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class SelectAccountTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView makeAccount1Text;

  @NonNull
  public final TextView makeAccount2Text;

  @NonNull
  public final TextView useFreeMonthText;

  /**
   * Arguments are stored by position, so a subclass must pass the three views in this order.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected SelectAccountTypeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView makeAccount1Text, TextView makeAccount2Text,
      TextView useFreeMonthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makeAccount1Text = makeAccount1Text;
    this.makeAccount2Text = makeAccount2Text;
    this.useFreeMonthText = useFreeMonthText;
  }

  @NonNull
  public static SelectAccountTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectAccountTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the process-wide default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAccountTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. When attachToRoot is true and
    // root is non-null, the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.select_account_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectAccountTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.select_account_type_fragment, null, false, component);
  }

  public static SelectAccountTypeFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAccountTypeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created. The cast depends on the view coming
    // from this layout.
    return (SelectAccountTypeFragmentBinding)bind(component, view, R.layout.select_account_type_fragment);
  }
}
