/*
 * Declares the data-binding holder for the edit_password_setting_activity layout. It keeps the
 * button, container, toolbar and message text as final fields. The two included edit-text layouts
 * are held as nested CommEdittextLayoutBinding objects, not raw views. A subclass constructor
 * fills the fields. The static inflate and bind methods delegate to ViewDataBinding with this
 * layout's id and cast the registered binding it returns. Overloads without a component use
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class EditPasswordSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPassword;

  @NonNull
  public final LinearLayout container;

  /**
   * First of the two included edit-text layouts, exposed as its own binding so its inner views are
   * reached through it.
   */
  @NonNull
  public final CommEdittextLayoutBinding incEdittextPwd1;

  @NonNull
  public final CommEdittextLayoutBinding incEdittextPwd2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPasswordMsg;

  /**
   * Superclass setup, with the component, root and _localFieldCount, happens before any view or
   * nested binding is stored.
   */
  protected EditPasswordSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPassword, LinearLayout container,
      CommEdittextLayoutBinding incEdittextPwd1, CommEdittextLayoutBinding incEdittextPwd2,
      Toolbar toolbar, TextView tvPasswordMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPassword = btnPassword;
    this.container = container;
    this.incEdittextPwd1 = incEdittextPwd1;
    this.incEdittextPwd2 = incEdittextPwd2;
    this.toolbar = toolbar;
    this.tvPasswordMsg = tvPasswordMsg;
  }

  @NonNull
  public static EditPasswordSettingActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component with a null parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditPasswordSettingActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPasswordSettingActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and creates its registered binding. The cast holds only
    // when that binding is of this type.
    return (EditPasswordSettingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_password_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditPasswordSettingActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (EditPasswordSettingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_password_setting_activity, null, false, component);
  }

  public static EditPasswordSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPasswordSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree that already exists; the view is matched against the
    // edit_password_setting_activity layout id.
    return (EditPasswordSettingActivityBinding)ViewDataBinding.bind(component, view, R.layout.edit_password_setting_activity);
  }
}
