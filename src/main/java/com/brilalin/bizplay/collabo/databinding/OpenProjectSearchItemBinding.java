/*
 * Typed references to the six views of the open_project_search_item row layout: the root
 * LinearLayout and five TextViews. The inflate overloads create the row from its layout resource,
 * for example with a list's parent and attachToRoot false. The bind overloads wrap a row that is
 * already inflated. Each path reaches ViewDataBinding with this layout's resource id, and the
 * concrete subclass fills every field through the protected constructor.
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
import com.brilalin.bizplay.collabo.R;

/**
 * Binding for open_project_search_item.
 */
public abstract class OpenProjectSearchItemBinding extends ViewDataBinding {
  /**
   * This is the row's root view itself, not a child; the subclass passes slot 0 of its table here.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvProjectInfo;

  @NonNull
  public final TextView tvProjectManager;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order (root, content, invite, project info, manager, title) is not the
   * subclass's slot order, so each cast there must line up with its parameter here.
   */
  protected OpenProjectSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView tvContent, TextView tvInvite, TextView tvProjectInfo, TextView tvProjectManager, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvInvite = tvInvite;
    this.tvProjectInfo = tvProjectInfo;
    this.tvProjectManager = tvProjectManager;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OpenProjectSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenProjectSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenProjectSearchItemBinding>inflateInternal(inflater, R.layout.open_project_search_item, root, attachToRoot, component);
  }

  /**
   * Without a parent the row's XML layout parameters are not resolved against a container until
   * the row is added somewhere.
   */
  @NonNull
  public static OpenProjectSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a row already inflated from this layout; the lookup is keyed by this layout's resource
   * id.
   */
  public static OpenProjectSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenProjectSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpenProjectSearchItemBinding) bind(component, view, R.layout.open_project_search_item);
  }
}
