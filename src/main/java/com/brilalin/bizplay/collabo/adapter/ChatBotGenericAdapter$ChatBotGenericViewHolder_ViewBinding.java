/*
 * Binds a generic chat bot holder's text view by id and forwards taps on it, debounced, to the
 * holder's onViewClick. unbind clears the field and the listener, and throws if called twice.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ChatBotGenericAdapter$ChatBotGenericViewHolder_ViewBinding implements Unbinder {
  private ChatBotGenericAdapter.ChatBotGenericViewHolder target;

  private View viewTvGeneric;

  @UiThread
  public ChatBotGenericAdapter$ChatBotGenericViewHolder_ViewBinding(
      final ChatBotGenericAdapter.ChatBotGenericViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the item layout has no tvGeneric view; the same view becomes both the field and
    // the click target.
    view = Utils.findRequiredView(source, R.id.tvGeneric, "field 'tvGeneric' and method 'onViewClick'");
    target.tvGeneric = Utils.castView(view, R.id.tvGeneric, "field 'tvGeneric'", TextView.class);
    viewTvGeneric = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatBotGenericAdapter.ChatBotGenericViewHolder target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGeneric = null;

    viewTvGeneric.setOnClickListener(null);
    viewTvGeneric = null;
  }
}
