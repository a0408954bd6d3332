/*
 * Exposes the views of the private settings screen as final typed fields: the profile, password,
 * chat keyboard option and device management rows, plus the included toolbar. The static inflate
 * and bind factories pass the config_private_setting layout to ViewDataBinding. Its concrete
 * subclass locates each view and passes it through the protected constructor, so callers get
 * non-null references without findViewById.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ConfigPrivateSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChatKeyboardOptions;

  @NonNull
  public final LinearLayout llDeviceManage;

  @NonNull
  public final LinearLayout llDeviceManageContainer;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llProfile;

  /**
   * The toolbar is a nested binding, so its views are reached through it, and this binding drives
   * its rebinds.
   */
  @NonNull
  public final SimpleToolbarBinding toolbarBinding;

  @NonNull
  public final TextView tvChatKeyboardOption;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvProfile;

  /**
   * Arguments must arrive in exactly the order the subclass passes them. The subclass passes 1 as
   * _localFieldCount, the one slot used for the toolbar.
   */
  protected ConfigPrivateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChatKeyboardOptions, LinearLayout llDeviceManage,
      LinearLayout llDeviceManageContainer, LinearLayout llPassword, LinearLayout llProfile,
      SimpleToolbarBinding toolbarBinding, TextView tvChatKeyboardOption, TextView tvPassword,
      TextView tvProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChatKeyboardOptions = llChatKeyboardOptions;
    this.llDeviceManage = llDeviceManage;
    this.llDeviceManageContainer = llDeviceManageContainer;
    this.llPassword = llPassword;
    this.llProfile = llProfile;
    this.toolbarBinding = toolbarBinding;
    this.tvChatKeyboardOption = tvChatKeyboardOption;
    this.tvPassword = tvPassword;
    this.tvProfile = tvProfile;
  }

  /**
   * Inflates a detached copy with the default component. The caller must attach the root view
   * itself.
   */
  @NonNull
  public static ConfigPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the real inflation path for the parented overloads. When root is non-null and
   * attachToRoot is false, the parent only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ConfigPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ConfigPrivateSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.config_private_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ConfigPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument overload with a null parent and no attach.
   */
  @Deprecated
  @NonNull
  public static ConfigPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ConfigPrivateSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.config_private_setting, null, false, bindingComponent);
  }

  public static ConfigPrivateSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id. The view is expected to be the root
   * of config_private_setting.
   */
  @Deprecated
  public static ConfigPrivateSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ConfigPrivateSettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.config_private_setting);
  }
}
