/*
 * Abstract data-binding holder for the config_help_setting layout. It exposes four LinearLayout
 * rows and the binding of an included toolbar layout as final fields, and it offers static inflate
 * and bind factories. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil's default component. Callers reach the views through the fields instead of
 * looking them up.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ConfigHelpSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOpenSource;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llServiceTerm;

  @NonNull
  public final LinearLayout llSupport;

  /**
   * This is a nested binding rather than a view, so the toolbar's own views are reached through
   * it.
   */
  @NonNull
  public final SimpleToolbarBinding toolbarBinding;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * in the views it has already located.
   */
  protected ConfigHelpSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOpenSource, LinearLayout llPrivacy, LinearLayout llServiceTerm,
      LinearLayout llSupport, SimpleToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOpenSource = llOpenSource;
    this.llPrivacy = llPrivacy;
    this.llServiceTerm = llServiceTerm;
    this.llSupport = llSupport;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public static ConfigHelpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigHelpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigHelpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a fresh tree built from config_help_setting; root only affects the layout params and
    // attachment of that tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.config_help_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfigHelpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied, so a caller adding it later
    // must supply its own.
    return ViewDataBinding.inflateInternal(inflater, R.layout.config_help_setting, null, false, component);
  }

  public static ConfigHelpSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigHelpSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated config_help_setting layout, because the lookup is
    // keyed by that layout id.
    return (ConfigHelpSettingBinding)ViewDataBinding.bind(component, view, R.layout.config_help_setting);
  }
}
