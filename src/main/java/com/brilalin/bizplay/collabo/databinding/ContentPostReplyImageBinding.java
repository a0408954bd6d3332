/*
 * Declares the data-binding type for the reply image layout, exposing its photoList container and
 * the static factories that create it. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding, which inflates or looks up the view and returns the binding
 * instance for that layout.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

@SuppressWarnings("deprecation")
public abstract class ContentPostReplyImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout photoList;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; it is passed straight
   * to ViewDataBinding along with the root.
   */
  protected ContentPostReplyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout photoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoList = photoList;
  }

  @NonNull
  public static ContentPostReplyImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the no-parent overload, so the inflated root is not attached and gets no parent layout
    // params.
    return ContentPostReplyImageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentPostReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ContentPostReplyImageBinding.inflate(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
  }

  public static ContentPostReplyImageBinding bind(@NonNull View view) {
    return ContentPostReplyImageBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentPostReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.content_post_reply_image with no parent and returns the
    // binding created for that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_post_reply_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ContentPostReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above, but inflates against root and attaches to it when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_post_reply_image, root, attachToRoot, component);
  }

  @Deprecated
  public static ContentPostReplyImageBinding bind(@NonNull View view, @Nullable Object component
  ) {
    // The cast throws ClassCastException if the view was laid out from a layout whose binding is a
    // different type.
    return (ContentPostReplyImageBinding)ViewDataBinding.bind(component, view, R.layout.content_post_reply_image);
  }
}
