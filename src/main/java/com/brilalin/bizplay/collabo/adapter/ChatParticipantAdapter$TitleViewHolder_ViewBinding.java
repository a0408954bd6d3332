/*
 * Connects a TitleViewHolder to its layout by finding the title text view by ID and storing it in
 * the holder; there is no click handling, so unbind only nulls that field.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ChatParticipantAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private ChatParticipantAdapter.TitleViewHolder target;

  @UiThread
  public ChatParticipantAdapter$TitleViewHolder_ViewBinding(
      ChatParticipantAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatParticipantAdapter.TitleViewHolder target = this.target;
    // Repeated unbind calls throw because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
