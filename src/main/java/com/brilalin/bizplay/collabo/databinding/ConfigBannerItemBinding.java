/*
 * Abstract data binding for the config_banner_item layout, exposing its banner frame and its two
 * banner images as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.config_banner_item. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * ConfigBannerItemBindingImpl is the subclass that does the view lookup and fills these fields.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ConfigBannerItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBannerAnniversary;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The subclass passes 0
   * because this layout observes none.
   */
  protected ConfigBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBanner, ImageView ivBanner, ImageView ivBannerAnniversary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBanner = flBanner;
    this.ivBanner = ivBanner;
    this.ivBannerAnniversary = ivBannerAnniversary;
  }

  @NonNull
  public static ConfigBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike CompanyItemBinding, attachToParent is passed straight to the library, which inflates
    // and binds in a single call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.config_banner_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ConfigBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is not attached, and the layout_ attributes on its root are not
    // resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.config_banner_item, null, false, component);
  }

  public static ConfigBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a root inflated from config_banner_item, because the result is cast to
    // this binding type.
    return (ConfigBannerItemBinding) ViewDataBinding.bind(component, view, R.layout.config_banner_item);
  }
}
