/*
 * Declares the data binding for one notification sound list row, which exposes a single
 * RadioButton and has no layout variables. The static factories resolve
 * R.layout.notification_sound_list_item through ViewDataBinding.inflateInternal or bind and cast
 * the result to this type. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class NotificationSoundListItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbtnItem;

  /**
   * A subclass supplies the RadioButton and its count of observed local fields.
   */
  protected NotificationSoundListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbtnItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbtnItem = rbtnItem;
  }

  @NonNull
  public static NotificationSoundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSoundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding registered for this layout id extends this class.
    return (NotificationSoundListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_sound_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSoundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSoundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the row, for example as a list item view.
    return (NotificationSoundListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_sound_list_item, null, false, component);
  }

  public static NotificationSoundListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSoundListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a notification_sound_list_item layout, because the
    // layout id selects the binding.
    return (NotificationSoundListItemBinding)bind(component, view, R.layout.notification_sound_list_item);
  }
}
