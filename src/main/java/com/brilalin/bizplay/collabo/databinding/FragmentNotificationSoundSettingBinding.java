/*
 * Abstract data-binding holder for the fragment_notification_sound_setting layout, which exposes a
 * single RecyclerView. Each static inflate and bind factory passes that layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the data-binding library then
 * builds the concrete subclass. Overloads that take no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public abstract class FragmentNotificationSoundSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass in the list view they located, and the final field keeps that reference for
   * the whole life of the binding.
   */
  protected FragmentNotificationSoundSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNotificationSoundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and attachToRoot false, so
    // the caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationSoundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSoundSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_sound_setting, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSoundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_sound_setting, null, false, dataBindingComponent);
  }

  public static FragmentNotificationSoundSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSoundSettingBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // ViewDataBinding.bind chooses the binding class from the layout id given here, so the cast
    // succeeds only for a view inflated from this layout.
    return (FragmentNotificationSoundSettingBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_notification_sound_setting);
  }
}
