/*
 * Binds a quick reply row's container and label by id. Taps on the container go through a
 * debouncing listener to the holder's onViewClick. unbind clears both fields and the listener, and
 * throws on a second call.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ChatBotQuickReplyAdapter$ChatBotQuickReplyViewHolder_ViewBinding implements Unbinder {
  private ChatBotQuickReplyAdapter.ChatBotQuickReplyViewHolder target;

  private View viewLlQuickReply;

  @UiThread
  public ChatBotQuickReplyAdapter$ChatBotQuickReplyViewHolder_ViewBinding(
      final ChatBotQuickReplyAdapter.ChatBotQuickReplyViewHolder target, View source) {
    this.target = target;

    View view;
    // Only the container is clickable; the label below is looked up without a listener.
    view = Utils.findRequiredView(source, R.id.llQuickReply, "field 'llQuickReply' and method 'onViewClick'");
    target.llQuickReply = Utils.castView(view, R.id.llQuickReply, "field 'llQuickReply'", LinearLayout.class);
    viewLlQuickReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvQuickReply = Utils.findRequiredViewAsType(source, R.id.tvQuickReply, "field 'tvQuickReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatBotQuickReplyAdapter.ChatBotQuickReplyViewHolder target = this.target;
    // Guards against a second unbind before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llQuickReply = null;
    target.tvQuickReply = null;

    // The label never got a listener, so only the container needs detaching.
    viewLlQuickReply.setOnClickListener(null);
    viewLlQuickReply = null;
  }
}
