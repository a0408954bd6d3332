/*
 * Declares the data-binding base for a contact list screen: a root layout, a container frame and
 * an included toolbar binding. Every static inflate and bind overload resolves to the
 * contact_list_activity layout and leaves building the concrete binding to ViewDataBinding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ContactListActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SimpleToolbarBinding toolbarBinding;

  /**
   * Subclasses pass the mapped views in this order, together with how many local fields they
   * observe.
   */
  protected ContactListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, FrameLayout flContainer,
      SimpleToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.flContainer = flContainer;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public static ContactListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id, parent and attach flag straight to the framework, which builds the
    // binding class registered for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contact_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContactListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contact_list_activity, null, false, component);
  }

  public static ContactListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from contact_list_activity for the framework to return a
    // binding of this type and for the cast to hold.
    return (ContactListActivityBinding)ViewDataBinding.bind(component, view, R.layout.contact_list_activity);
  }
}
