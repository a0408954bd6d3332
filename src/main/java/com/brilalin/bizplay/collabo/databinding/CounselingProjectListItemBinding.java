/*
 * Exposes the two views of counseling_project_list_item, a root LinearLayout and a title TextView,
 * and static factories that inflate that layout or bind to a view already inflated from it. Its
 * two variables are kept in protected fields that getters return, while storing them is left to
 * abstract setters. Whatever a subclass does when a variable is set, the getters return only the
 * last stored reference, or null before any store.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel;
import com.brilalin.bizplay.collabo.retrofit.flow.data.COUNSELING_PROJECT_ITEM;

/**
 * Holds the views of counseling_project_list_item and two bindable variables, mConfigViewModel and
 * mCounselingProjectItem, which a subclass sets.
 */
public abstract class CounselingProjectListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ConfigViewModel mConfigViewModel;

  @Bindable
  protected COUNSELING_PROJECT_ITEM mCounselingProjectItem;

  /**
   * Stores the views a subclass has already located. _localFieldCount passes through unchanged to
   * ViewDataBinding.
   */
  protected CounselingProjectListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * Accepts null, in which case getConfigViewModel returns null.
   */
  public abstract void setConfigViewModel(@Nullable ConfigViewModel mConfigViewModel);

  @Nullable
  public ConfigViewModel getConfigViewModel() {
    return mConfigViewModel;
  }

  /**
   * Accepts null as well. A subclass must store the value in mCounselingProjectItem for the getter
   * to see it.
   */
  public abstract void setCounselingProjectItem(@Nullable COUNSELING_PROJECT_ITEM mCounselingProjectItem);

  @Nullable
  public COUNSELING_PROJECT_ITEM getCounselingProjectItem() {
    return mCounselingProjectItem;
  }

  /**
   * Forwards with the default component. attachToRoot decides whether the inflated root is added
   * to root or only takes its layout parameters.
   */
  @NonNull
  public static CounselingProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates counseling_project_list_item with the given component and returns the
   * library's binding as this type.
   */
  @NonNull
  @Deprecated
  public static CounselingProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.counseling_project_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it.
   */
  @NonNull
  public static CounselingProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.counseling_project_list_item, null, false, component);
  }

  /**
   * Attaches to an existing view rather than inflating one.
   */
  public static CounselingProjectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library returned a binding built for counseling_project_list_item.
   */
  @Deprecated
  public static CounselingProjectListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CounselingProjectListItemBinding)bind(component, view, R.layout.counseling_project_list_item);
  }
}
