/*
 * Data-binding base for the task_charger_select_item row layout. It exposes ten views as final
 * fields: a LinearLayout named root, a checkbox, two images, an item layout and five text views.
 * It declares no binding variables. The concrete subclass locates the views and passes them to the
 * constructor in order. The static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.task_charger_select_item.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class TaskChargerSelectItemBinding extends ViewDataBinding {
  /**
   * This field is passed separately from the binding's own root view (_root), and getRoot()
   * returns that view, not this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * The parameter order must match the order in which the subclass passes its located views; each
   * field is assigned once.
   */
  protected TaskChargerSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, CheckBox checkBox, ImageView photo, ImageView icon,
      LinearLayout itemLayout, TextView nameText, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.checkBox = checkBox;
    this.photo = photo;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static TaskChargerSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The forms without an explicit component pass the one from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskChargerSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated row is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskChargerSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms inflate through the base class with this layout's resource id
    // and the given component.
    return inflateInternal(inflater, R.layout.task_charger_select_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskChargerSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller, typically a list adapter, must add the returned
    // root view to a container itself.
    return inflateInternal(inflater, R.layout.task_charger_select_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated task_charger_select_item layout; the default
   * component is supplied.
   */
  public static TaskChargerSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskChargerSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id resolves to this binding type's concrete subclass.
    return (TaskChargerSelectItemBinding)ViewDataBinding.bind(component, view, R.layout.task_charger_select_item);
  }
}
