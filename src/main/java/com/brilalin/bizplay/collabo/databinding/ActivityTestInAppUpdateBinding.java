/*
 * Declares the binding type for activity_test_in_app_update: two button handles and a bindable
 * TestInAppUpdateActivity whose setter is left abstract. Every static inflate and bind overload
 * ends in the same layout resource, using DataBindingUtil's default component unless one is passed
 * in.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.test.TestInAppUpdateActivity;

public abstract class ActivityTestInAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  /**
   * Stored by the concrete setActivity and read at click time, so a null value here makes the
   * buttons do nothing.
   */
  @Bindable
  protected TestInAppUpdateActivity activity;

  protected ActivityTestInAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton) {
    // _localFieldCount sizes the observable slots a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public abstract void setActivity(@Nullable TestInAppUpdateActivity activity);

  @Nullable
  public TestInAppUpdateActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityTestInAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestInAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout parameters are not resolved
    // against any parent. The cast is needed because inflateInternal returns the base binding
    // type.
    return (ActivityTestInAppUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_in_app_update, null, false, component);
  }

  @NonNull
  public static ActivityTestInAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestInAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return (ActivityTestInAppUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_in_app_update, root, attachToRoot, component);
  }

  public static ActivityTestInAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestInAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_test_in_app_update instead of inflating a
    // new one.
    return (ActivityTestInAppUpdateBinding)ViewDataBinding.bind(component, view, R.layout.activity_test_in_app_update);
  }
}
