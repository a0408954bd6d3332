/*
 * Abstract data-binding holder for the config_menu_item layout. It exposes the icon ImageView and
 * the ConstraintLayout root as fields and holds two bindable variables: a MenuItem and the
 * ConfigFragment that receives clicks. The getters only read the protected fields. The setters are
 * abstract, so the subclass decides how setting a variable marks views for rebinding. The static
 * inflate and bind factories go through ViewDataBinding with the config_menu_item layout id; the
 * shorter overloads use DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigFragment;
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem;

public abstract class ConfigMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ConstraintLayout menuLayout;

  /**
   * Written by the subclass setter and read both when the views are bound and when a click is
   * handled.
   */
  @Bindable
  protected MenuItem mMenuitem;

  /**
   * Read at click time rather than captured when bound, so replacing it redirects later clicks.
   */
  @Bindable
  protected ConfigFragment mFragment;

  protected ConfigMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuIcon, ConstraintLayout menuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuLayout = menuLayout;
  }

  @Nullable
  public MenuItem getMenuitem() {
    return mMenuitem;
  }

  /**
   * Abstract so the subclass can pair storing the item with setting its dirty bit and scheduling a
   * rebind.
   */
  public abstract void setMenuitem(@Nullable MenuItem menuitem);

  @Nullable
  public ConfigFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract for the same reason as setMenuitem, so the subclass controls how the change is
   * recorded.
   */
  public abstract void setFragment(@Nullable ConfigFragment fragment);

  @NonNull
  public static ConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates config_menu_item and builds its binding; root and attachToRoot only affect where
    // the tree is placed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.config_menu_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent, no attach, so the caller adds the root later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.config_menu_item, null, false, component);
  }

  public static ConfigMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated config_menu_item layout for the lookup and cast to
    // succeed.
    return (ConfigMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.config_menu_item);
  }
}
