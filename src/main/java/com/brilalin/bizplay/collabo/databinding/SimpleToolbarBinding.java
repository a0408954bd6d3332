/*
 * Declares the toolbar layout's data-binding type. It holds the toolbar's sixteen child views and
 * one bindable ConfigSettingFragment variable, and its subclass performs the actual binding. The
 * inflate overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal with this layout's id.
 * The bind methods resolve a view through ViewDataBinding.bind and cast the result to this type.
 * View references are fixed in the constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigSettingFragment;

public abstract class SimpleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddTodo;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFoldFragment;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final ImageView ivTopSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFold;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vUnderLine;

  /**
   * Only the subclass setter writes this field. getConfigSettingFragment returns whatever was last
   * stored, or null before any set.
   */
  @Bindable
  protected ConfigSettingFragment mConfigSettingFragment;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The subclass passes
   * 0.
   */
  protected SimpleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddTodo, AppCompatEditText etSearch, ImageView ivBack,
      ImageView ivFoldFragment, ImageView ivSearchCancel, ImageView ivTopSearch,
      LinearLayout llSearch, LinearLayout llTitle, RelativeLayout rlBack, RelativeLayout rlFold,
      RelativeLayout rlNormal, Toolbar toolbar, TextView tvCount, TextView tvSubtitle,
      TextView tvToolbarTitle, View vUnderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTodo = btnAddTodo;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivFoldFragment = ivFoldFragment;
    this.ivSearchCancel = ivSearchCancel;
    this.ivTopSearch = ivTopSearch;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.rlBack = rlBack;
    this.rlFold = rlFold;
    this.rlNormal = rlNormal;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvSubtitle = tvSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vUnderLine = vUnderLine;
  }

  /**
   * Left abstract, so the subclass decides whether setting the variable marks bindings dirty.
   */
  public abstract void setConfigSettingFragment(
      @Nullable ConfigSettingFragment configSettingFragment);

  @Nullable
  public ConfigSettingFragment getConfigSettingFragment() {
    return mConfigSettingFragment;
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none has been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached. The returned binding is cast to this type
    // by the generic call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.simple_toolbar, null, false, component);
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the two-argument form, but it forwards the parent and the attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflater adds the root to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.simple_toolbar, parent, attachToParent, component);
  }

  /**
   * There is no per-view lookup here, unlike the view-binding classes. ViewDataBinding.bind
   * resolves the binding for this layout id.
   */
  public static SimpleToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the result is a binding of another layout type.
    return (SimpleToolbarBinding) ViewDataBinding.bind(component, view, R.layout.simple_toolbar);
  }
}
