/*
 * Abstract data-binding holder for the user_search_activity layout, exposing its views and the
 * included toolbar's own binding as final fields that a concrete subclass fills through the
 * protected constructor. The inflate overloads all end in inflateInternal with that layout id, and
 * the bind overloads pass it to the library's bind lookup. DataBindingUtil.getDefaultComponent()
 * is used when no component is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public abstract class UserSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * A nested binding rather than a view: its own fields give access to the included toolbar
   * layout's views.
   */
  @NonNull
  public final SimpleToolbarBinding toolbar;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView emptyViewButtonText;

  @NonNull
  public final TextView emptyViewDescriptionText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final RecyclerView userContainer;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields the subclass
   * tracks.
   */
  protected UserSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnInvite, View divider, LinearLayout emptyView,
      SimpleToolbarBinding toolbar, TextView tvDefault, TextView emptyViewButtonText,
      TextView emptyViewDescriptionText, TextView inviteText, RecyclerView userContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.divider = divider;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    this.tvDefault = tvDefault;
    this.emptyViewButtonText = emptyViewButtonText;
    this.emptyViewDescriptionText = emptyViewDescriptionText;
    this.inviteText = inviteText;
    this.userContainer = userContainer;
  }

  @NonNull
  public static UserSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, giving no parent, no attaching and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.user_search_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.user_search_activity, null, false, component);
  }

  public static UserSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.user_search_activity being an instance
    // of this class.
    return (UserSearchActivityBinding)bind(component, view, R.layout.user_search_activity);
  }
}
