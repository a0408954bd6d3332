/*
 * Gives callers typed access to the activity_user_info view tree and two bindable variables whose
 * setters are abstract. A subclass decides what a new activity or view model redraws, while the
 * getters only return the stored fields. All static inflate and bind overloads end in
 * R.layout.activity_user_info, with DataBindingUtil's default component unless one is passed in.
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
import com.brilalin.bizplay.collabo.config.UserInfoActivity;
import com.brilalin.bizplay.collabo.config.viewmodel.UserInfoViewModel;

/**
 * Binding for activity_user_info. It holds four linear layouts, fifteen text views, an included
 * toolbar, and the mActivity and mViewModel variables.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * This is a binding of its own, not a view, and the toolbar's views are reached through its
   * fields.
   */
  @NonNull
  public final SimpleToolbarBinding tbToolbar;

  @NonNull
  public final TextView tvApplyVersion;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLogoutAll;

  @NonNull
  public final TextView tvUserDeviceId;

  @NonNull
  public final TextView tvUserServiceType;

  @NonNull
  public final TextView tvUserUseInttId;

  @NonNull
  public final TextView tvUsrCompanyCdVal;

  @NonNull
  public final TextView tvUsrCompanyUrlVal;

  @NonNull
  public final TextView tvUsrEmVal;

  @NonNull
  public final TextView tvUsrEmpNoVal;

  @NonNull
  public final TextView tvUsrNm;

  /**
   * textView12 to textView15 are assigned like the other fields, but their constructor parameters
   * sit elsewhere in the list than these field declarations do.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * Holds whatever the subclass's setActivity stored, or null before any call.
   */
  @Bindable
  protected UserInfoActivity mActivity;

  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * The parameters are positional, and their order differs from the field order. textView12
   * follows tvApplyVersion, textView13 follows tvUserDeviceId, textView14 follows tvUserUseInttId,
   * and textView15 comes last. A subclass must pass the views in exactly this sequence: swapping
   * two TextView arguments still compiles but wires the wrong views.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, SimpleToolbarBinding tbToolbar, TextView tvApplyVersion,
      TextView textView12, TextView tvLogout, TextView tvLogoutAll, TextView tvUserDeviceId,
      TextView textView13, TextView tvUserServiceType, TextView tvUserUseInttId, TextView textView14,
      TextView tvUsrCompanyCdVal, TextView tvUsrCompanyUrlVal, TextView tvUsrEmVal,
      TextView tvUsrEmpNoVal, TextView tvUsrNm, TextView textView15) {
    // _localFieldCount, chosen by the subclass, sizes the observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.tbToolbar = tbToolbar;
    this.tvApplyVersion = tvApplyVersion;
    this.tvLogout = tvLogout;
    this.tvLogoutAll = tvLogoutAll;
    this.tvUserDeviceId = tvUserDeviceId;
    this.tvUserServiceType = tvUserServiceType;
    this.tvUserUseInttId = tvUserUseInttId;
    this.tvUsrCompanyCdVal = tvUsrCompanyCdVal;
    this.tvUsrCompanyUrlVal = tvUsrCompanyUrlVal;
    this.tvUsrEmVal = tvUsrEmVal;
    this.tvUsrEmpNoVal = tvUsrEmpNoVal;
    this.tvUsrNm = tvUsrNm;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  /**
   * The implementation stores the value in mActivity, which getActivity then returns.
   */
  public abstract void setActivity(@Nullable UserInfoActivity mActivity);

  @Nullable
  public UserInfoActivity getActivity() {
    return mActivity;
  }

  /**
   * Same contract for the view model: the implementation stores the value in mViewModel, which
   * getViewModel returns.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel mViewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout parameters are not resolved
    // against any parent. The cast is needed because inflateInternal returns the base binding
    // type.
    return (ActivityUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return (ActivityUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_user_info instead of inflating a new one.
    return (ActivityUserInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_info);
  }
}
