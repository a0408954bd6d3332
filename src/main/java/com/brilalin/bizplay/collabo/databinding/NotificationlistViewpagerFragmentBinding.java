/*
 * Holds typed references to the five views in the notificationlist_viewpager_fragment layout that
 * carry ids: the swipe-to-refresh container, its list, and the empty-state views. Callers use
 * these fields instead of looking each view up. The static inflate overloads build the layout from
 * its resource. The bind overloads wrap a view that is already inflated. Every path ends in
 * ViewDataBinding with this layout's resource id. The concrete subclass fills the fields through
 * the protected constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brilalin.bizplay.collabo.R;

/**
 * Binding for notificationlist_viewpager_fragment.
 */
public abstract class NotificationlistViewpagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView notAllText;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass passes the views in this parameter order, taking each one out of its index table,
   * so two swapped arguments put the wrong view in a field.
   */
  protected NotificationlistViewpagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyLayout, TextView emptyText, TextView notAllText, RecyclerView rvNotification, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.notAllText = notAllText;
    this.rvNotification = rvNotification;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout parameters; true also
   * adds the new root to it. The default binding component is used.
   */
  @NonNull
  public static NotificationlistViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationlistViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationlistViewpagerFragmentBinding>inflateInternal(inflater, R.layout.notificationlist_viewpager_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root view itself, as a
   * fragment or setContentView does.
   */
  @NonNull
  public static NotificationlistViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from this layout, because the lookup is keyed by this layout's
   * resource id.
   */
  public static NotificationlistViewpagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationlistViewpagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationlistViewpagerFragmentBinding) bind(component, view, R.layout.notificationlist_viewpager_fragment);
  }
}
