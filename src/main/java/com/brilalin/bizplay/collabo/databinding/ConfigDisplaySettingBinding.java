/*
 * Declares the data-binding base for the display-setting layout: public fields for its named views
 * plus static factories. Each inflate overload passes R.layout.config_display_setting to
 * inflateInternal, and bind casts what ViewDataBinding's bind returns. The default binding
 * component is used unless one is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ConfigDisplaySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSettingLayout;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final FrameLayout flMagazine;

  @NonNull
  public final ImageView ivListView;

  @NonNull
  public final ImageView ivMagazineView;

  @NonNull
  public final LinearLayout llEmployeeMenu;

  @NonNull
  public final LinearLayout llTextSize;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final RelativeLayout rlListView;

  @NonNull
  public final RelativeLayout rlMagazineView;

  /**
   * A binding for the included toolbar layout rather than a plain view; its own fields reach the
   * toolbar's views.
   */
  @NonNull
  public final SimpleToolbarBinding toolbar;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvTheme;

  /**
   * Called only by subclasses, which look up the views and pass them in. _localFieldCount tells
   * ViewDataBinding how many fields are observed.
   */
  protected ConfigDisplaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSettingLayout, FrameLayout flList, FrameLayout flMagazine,
      ImageView ivListView, ImageView ivMagazineView, LinearLayout llEmployeeMenu,
      LinearLayout llTextSize, LinearLayout llTheme, RelativeLayout rlListView,
      RelativeLayout rlMagazineView, SimpleToolbarBinding toolbar, TextView tvTextSize,
      TextView tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSettingLayout = clSettingLayout;
    this.flList = flList;
    this.flMagazine = flMagazine;
    this.ivListView = ivListView;
    this.ivMagazineView = ivMagazineView;
    this.llEmployeeMenu = llEmployeeMenu;
    this.llTextSize = llTextSize;
    this.llTheme = llTheme;
    this.rlListView = rlListView;
    this.rlMagazineView = rlMagazineView;
    this.toolbar = toolbar;
    this.tvTextSize = tvTextSize;
    this.tvTheme = tvTheme;
  }

  /**
   * Inflates without a parent, using the process-wide default binding component.
   */
  @NonNull
  public static ConfigDisplaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static ConfigDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal, where the layout id decides which binding class
    // is created.
    return ViewDataBinding.<ConfigDisplaySettingBinding>inflateInternal(inflater, R.layout.config_display_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfigDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attaching, so the result matches the single-argument overload
    // apart from the component.
    return ViewDataBinding.<ConfigDisplaySettingBinding>inflateInternal(inflater, R.layout.config_display_setting, null, false, component);
  }

  /**
   * view must be the root of an inflated config_display_setting layout.
   */
  public static ConfigDisplaySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigDisplaySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching; the binding returned is this class or a subclass.
    return (ConfigDisplaySettingBinding)bind(component, view, R.layout.config_display_setting);
  }
}
