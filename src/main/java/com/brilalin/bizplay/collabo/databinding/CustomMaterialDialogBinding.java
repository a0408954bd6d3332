/*
 * Declares the abstract data-binding holder for the custom_material_dialog layout, exposing a
 * detail button, a do-not-show checkbox, a close image and a content text view as final fields.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component.
 * CustomMaterialDialogBindingImpl supplies the located views and the rebind logic, so this class
 * only fixes the field set and the layout id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class CustomMaterialDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnShowDetail;

  @NonNull
  public final CheckBox cbDoNotShow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The four views
   * arrive already located by the subclass.
   */
  protected CustomMaterialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnShowDetail, CheckBox cbDoNotShow, ImageView ivClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowDetail = btnShowDetail;
    this.cbDoNotShow = cbDoNotShow;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static CustomMaterialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMaterialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_material_dialog, null, false, component);
  }

  @NonNull
  public static CustomMaterialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMaterialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is passed as-is, and null is allowed by the annotation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_material_dialog, parent, attachToParent, component);
  }

  public static CustomMaterialDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMaterialDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind gets the layout id along with the view, and its result is cast to this
    // class.
    return (CustomMaterialDialogBinding)ViewDataBinding.bind(component, view, R.layout.custom_material_dialog);
  }
}
