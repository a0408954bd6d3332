/*
 * Declares the data-binding type for a reply image item, exposing its itemDelete and thumbnail
 * images and the static factories that create it. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those hand the layout id
 * to ViewDataBinding, which inflates or looks up the view and returns the binding for that layout.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

@SuppressWarnings("deprecation")
public abstract class ContentPostReplyImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Subclasses pass the two image views in the order itemDelete, thumbnail, along with the count
   * of observable fields they watch.
   */
  protected ContentPostReplyImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemDelete, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDelete = itemDelete;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static ContentPostReplyImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return ContentPostReplyImageItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentPostReplyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is filled in.
    return ContentPostReplyImageItemBinding.inflate(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
  }

  public static ContentPostReplyImageItemBinding bind(@NonNull View view) {
    return ContentPostReplyImageItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentPostReplyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.content_post_reply_image_item detached and returns the
    // binding created for that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_post_reply_image_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ContentPostReplyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_post_reply_image_item, root, attachToRoot, component);
  }

  @Deprecated
  public static ContentPostReplyImageItemBinding bind(@NonNull View view, @Nullable Object component
  ) {
    // The cast throws ClassCastException if the view's layout maps to a different binding type.
    return (ContentPostReplyImageItemBinding)ViewDataBinding.bind(component, view, R.layout.content_post_reply_image_item);
  }
}
