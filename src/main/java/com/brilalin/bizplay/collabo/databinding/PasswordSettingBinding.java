/*
 * Declares the password settings screen's view fields, its included toolbar binding and one
 * bindable variable of type PasswordSetting. Callers set the variable through setSetting, which
 * the subclass implements, and read it back with getSetting. The inflate and bind overloads all
 * reach the ViewDataBinding helpers with the password_setting layout, passing the default
 * component unless one is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.PasswordSetting;

public abstract class PasswordSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fingerprintLayout;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final TextView fingerprintText;

  @NonNull
  public final LinearLayout modifyPasswordLayout;

  @NonNull
  public final TextView modifyPasswordText;

  @NonNull
  public final SwitchCompat passwordSwitch;

  /**
   * This comes from an included layout and is itself a binding, not a view; its root sits inside
   * this screen's hierarchy.
   */
  @NonNull
  public final SimpleToolbarBinding toolbar;

  /**
   * Marked Bindable so that changes can be announced with notifyPropertyChanged. It may be null
   * and stays null until setSetting assigns it.
   */
  @Bindable
  protected PasswordSetting setting;

  protected PasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat fingerprintSwitch, LinearLayout fingerprintLayout,
      LinearLayout modifyPasswordLayout, SwitchCompat passwordSwitch, SimpleToolbarBinding toolbar,
      TextView fingerprintText, TextView modifyPasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerprintLayout = fingerprintLayout;
    this.fingerprintSwitch = fingerprintSwitch;
    this.fingerprintText = fingerprintText;
    this.modifyPasswordLayout = modifyPasswordLayout;
    this.modifyPasswordText = modifyPasswordText;
    this.passwordSwitch = passwordSwitch;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value and requests a rebind. The field is protected, so only
   * subclasses write it directly.
   */
  public abstract void setSetting(@Nullable PasswordSetting setting);

  @Nullable
  public PasswordSetting getSetting() {
    return setting;
  }

  @NonNull
  public static PasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets root supply the inflated layout's parameters
    // without adding the layout to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.password_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.password_setting, null, false, component);
  }

  public static PasswordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is password_setting.
    return (PasswordSettingBinding)bind(component, view, R.layout.password_setting);
  }
}
