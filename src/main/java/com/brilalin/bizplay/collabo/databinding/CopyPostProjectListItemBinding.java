/*
 * Exposes the five views of copy_post_project_list_item as public final fields, and provides
 * static factories that either inflate that layout or bind to a view already inflated from it. The
 * constructor stores the views its subclass has already located, so each field is assigned once.
 * It declares no bindable variable, so callers fill these views directly.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class CopyPostProjectListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cvProjectImage;

  @NonNull
  public final ImageView projectImage;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvProjectTitle;

  /**
   * The parameter order fixes which located view each field receives, and a subclass must pass
   * them in this order. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected CopyPostProjectListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, CardView cvProjectImage,
      ImageView projectImage, ImageView ivCheckbox, TextView tvProjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cvProjectImage = cvProjectImage;
    this.projectImage = projectImage;
    this.ivCheckbox = ivCheckbox;
    this.tvProjectTitle = tvProjectTitle;
  }

  /**
   * Forwards with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the view.
   */
  @NonNull
  public static CopyPostProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates copy_post_project_list_item with the given component and returns the
   * library's binding for it as this type.
   */
  @NonNull
  @Deprecated
  public static CopyPostProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.copy_post_project_list_item, root, attachToRoot, component);
  }

  /**
   * With no parent, nothing is attached and no parent layout parameters apply; the caller adds the
   * returned root itself.
   */
  @NonNull
  public static CopyPostProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopyPostProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.copy_post_project_list_item, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The cast in the two-argument form assumes the
   * view came from copy_post_project_list_item.
   */
  public static CopyPostProjectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CopyPostProjectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CopyPostProjectListItemBinding)bind(component, view, R.layout.copy_post_project_list_item);
  }
}
