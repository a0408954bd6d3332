/*
 * Declares the data-binding class for the config_setting layout, exposing its image, layout, text
 * and nested toolbar views as final fields, plus a bindable fragment variable. The class is
 * abstract. inflate and bind go through ViewDataBinding.inflateInternal and ViewDataBinding.bind,
 * which work from the layout ID and return a concrete subclass that implements setFragment. The
 * component-less overloads fill in DataBindingUtil.getDefaultComponent(), and the deprecated
 * overloads take the component directly.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigSettingFragment;

public abstract class ConfigSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llChangeTestServer;

  @NonNull
  public final LinearLayout llLanguageSetting;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final LinearLayout llInviteEmplLayout;

  @NonNull
  public final LinearLayout eighthLayout;

  @NonNull
  public final LinearLayout ninthLayout;

  @NonNull
  public final LinearLayout tenthLayout;

  @NonNull
  public final LinearLayout eleventhLayout;

  /**
   * A nested binding object rather than a View; its own fields reach the views inside it.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TextView tvChangeTestServer;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView tvApplicationVersion;

  /**
   * Stays null until setFragment is called with a mFragment.
   */
  @Bindable
  protected ConfigSettingFragment mFragment;

  /**
   * Parameter order differs from field order: tvApplicationVersion comes before tvChangeTestServer
   * here, so a subclass must pass arguments in this order or the two text views end up swapped.
   */
  protected ConfigSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout llBanner, LinearLayout llChangeTestServer,
      LinearLayout llLanguageSetting, LinearLayout fourthLayout, LinearLayout fifthLayout,
      LinearLayout sixthLayout, LinearLayout llInviteEmplLayout, LinearLayout eighthLayout,
      LinearLayout ninthLayout, LinearLayout tenthLayout, LinearLayout eleventhLayout,
      SimpleToolbarBinding simpleToolbar, TextView tvApplicationVersion, TextView tvChangeTestServer, TextView tvLanguage,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llBanner = llBanner;
    this.llChangeTestServer = llChangeTestServer;
    this.llLanguageSetting = llLanguageSetting;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.llInviteEmplLayout = llInviteEmplLayout;
    this.eighthLayout = eighthLayout;
    this.ninthLayout = ninthLayout;
    this.tenthLayout = tenthLayout;
    this.eleventhLayout = eleventhLayout;
    this.simpleToolbar = simpleToolbar;
    this.tvChangeTestServer = tvChangeTestServer;
    this.tvLanguage = tvLanguage;
    this.fourthText = fourthText;
    this.tvApplicationVersion = tvApplicationVersion;
  }

  /**
   * Implemented by the concrete subclass; getFragment reads mFragment, so it returns whatever an
   * implementation stored there.
   */
  public abstract void setFragment(@Nullable ConfigSettingFragment mFragment);

  @Nullable
  public ConfigSettingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ConfigSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.config_setting mapping to a subclass of this class;
    // inflateInternal returns the binding created for that layout, and attachToRoot decides
    // whether the inflated tree is added to root.
    return (ConfigSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.config_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfigSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ConfigSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.config_setting, null, false, component);
  }

  public static ConfigSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfigSettingBinding)ViewDataBinding.bind(component, view, R.layout.config_setting);
  }
}
