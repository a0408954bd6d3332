/*
 * Data-binding class for the push_message_activity layout, exposing its single TextView as
 * tvPushMessage. The inflate and bind overloads all route through ViewDataBinding with this layout
 * id. Those without a component argument use DataBindingUtil.getDefaultComponent(). Building the
 * binding and filling the field are left to ViewDataBinding, which casts its result to this type.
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

public abstract class PushMessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPushMessage;

  /**
   * _localFieldCount is handed to ViewDataBinding for observed-field tracking. The subclass
   * supplies the TextView it found in the layout.
   */
  protected PushMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPushMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPushMessage = tvPushMessage;
  }

  @NonNull
  public static PushMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and passes the parent and attach choice through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding for this layout id, so the result is cast to this
    // type.
    return (PushMessageActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.push_message_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PushMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PushMessageActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.push_message_activity, null, false, component);
  }

  public static PushMessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind helper takes the component first and the layout id last. Its result
    // is cast to this type.
    return (PushMessageActivityBinding)bind(component, view, R.layout.push_message_activity);
  }
}
