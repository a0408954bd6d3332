/*
 * Declares the binding for the view-mode settings screen: a toolbar, two TextViews for flat and
 * list mode, and two bindable variables. The variables are a DetailViewModeSelectViewModel and a
 * DetailViewModeSelect. Callers get an instance through inflate or bind for layout
 * activity_setting_view_mode and then set the variables. The setters are abstract, so a concrete
 * subclass decides how a new value is stored and pushed to the views; the getters here just return
 * the protected fields.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.DetailViewModeSelect;
import com.brilalin.bizplay.collabo.content.DetailViewModeSelectViewModel;

public abstract class ActivitySettingViewModeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView mbtnFlatMode;

  @NonNull
  public final TextView mbtnListMode;

  @Bindable
  protected DetailViewModeSelectViewModel mDetailViewModeSelectViewModel;

  @Bindable
  protected DetailViewModeSelect mDetailViewModeSelect;

  protected ActivitySettingViewModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView mbtnFlatMode, TextView mbtnListMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.mbtnFlatMode = mbtnFlatMode;
    this.mbtnListMode = mbtnListMode;
  }

  @NonNull
  public static ActivitySettingViewModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the binding's root is the layout's top view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_view_mode, null, false, component);
  }

  @NonNull
  public static ActivitySettingViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; the binding is returned either
    // way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_view_mode, root, attachToRoot, component);
  }

  public static ActivitySettingViewModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingViewModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_setting_view_mode.
    return (ActivitySettingViewModeBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting_view_mode);
  }

  public abstract void setDetailViewModeSelectViewModel(@Nullable DetailViewModeSelectViewModel detailViewModeSelectViewModel);

  @Nullable
  public DetailViewModeSelectViewModel getDetailViewModeSelectViewModel() {
    return mDetailViewModeSelectViewModel;
  }

  public abstract void setDetailViewModeSelect(@Nullable DetailViewModeSelect detailViewModeSelect);

  @Nullable
  public DetailViewModeSelect getDetailViewModeSelect() {
    return mDetailViewModeSelect;
  }
}
