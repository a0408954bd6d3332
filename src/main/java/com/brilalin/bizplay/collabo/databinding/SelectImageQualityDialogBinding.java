/*
 * Abstract data-binding base for the select_image_quality_dialog layout, exposing six TextViews
 * and no bindable variables. Every inflate and bind overload goes through ViewDataBinding's static
 * helpers, which are given this layout's id and return the binding instance created for it. The
 * non-deprecated overloads only add DataBindingUtil's default component and then delegate to the
 * deprecated ones that accept an explicit component. The view fields are assigned once in the
 * constructor and are final.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class SelectImageQualityDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView highQualityText;

  @NonNull
  public final TextView normalQualityText;

  @NonNull
  public final TextView originalQualityText;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView veryHighQualityText;

  @NonNull
  public final TextView veryNormalQualityText;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
   * subclass passes 0. The views arrive already resolved, so parameter position alone decides
   * which TextView lands in which field.
   */
  protected SelectImageQualityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView highQualityText, TextView normalQualityText, TextView originalQualityText,
      TextView selectText, TextView veryHighQualityText, TextView veryNormalQualityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highQualityText = highQualityText;
    this.normalQualityText = normalQualityText;
    this.originalQualityText = originalQualityText;
    this.selectText = selectText;
    this.veryHighQualityText = veryHighQualityText;
    this.veryNormalQualityText = veryNormalQualityText;
  }

  @NonNull
  public static SelectImageQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the default component set on DataBindingUtil,
    // which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectImageQualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectImageQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to the parent is left to the library's
    // inflateInternal rather than done with addView here.
    return ViewDataBinding.<SelectImageQualityDialogBinding>inflateInternal(inflater, R.layout.select_image_quality_dialog, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SelectImageQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the result has no parent layout params.
    return ViewDataBinding.<SelectImageQualityDialogBinding>inflateInternal(inflater, R.layout.select_image_quality_dialog, null, false, component);
  }

  public static SelectImageQualityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectImageQualityDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here, not the view, tells the library which binding to build; the cast
    // then narrows the general ViewDataBinding it returns.
    return (SelectImageQualityDialogBinding)ViewDataBinding.bind(component, view, R.layout.select_image_quality_dialog);
  }
}
