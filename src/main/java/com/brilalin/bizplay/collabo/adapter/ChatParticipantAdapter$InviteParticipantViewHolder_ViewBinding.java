/*
 * Connects an InviteParticipantViewHolder to its layout by finding the invite row container by ID,
 * storing it in the holder and sending its debounced clicks to the holder's onViewClick; unbind
 * clears the field and the listener.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ChatParticipantAdapter$InviteParticipantViewHolder_ViewBinding implements Unbinder {
  private ChatParticipantAdapter.InviteParticipantViewHolder target;

  private View viewInvite;

  @UiThread
  public ChatParticipantAdapter$InviteParticipantViewHolder_ViewBinding(
      final ChatParticipantAdapter.InviteParticipantViewHolder target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout lacks this ID, so a layout without the invite
    // container cannot be bound.
    view = Utils.findRequiredView(source, R.id.llInvite, "field 'llInvite' and method 'onViewClick'");
    target.llInvite = Utils.castView(view, R.id.llInvite, "field 'llInvite'", LinearLayout.class);
    viewInvite = view;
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
    ChatParticipantAdapter.InviteParticipantViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInvite = null;

    viewInvite.setOnClickListener(null);
    viewInvite = null;
  }
}
