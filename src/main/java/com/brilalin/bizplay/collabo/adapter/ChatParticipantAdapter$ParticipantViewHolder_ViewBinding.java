/*
 * Connects a ParticipantViewHolder to its row layout. The photo, name and chat icon are found by
 * ID, assigned to the holder and each given a debounced listener that calls the same onViewClick,
 * which tells them apart by view ID; the sub-description text is bound as a field only. Unbind
 * nulls the four fields and removes the three listeners.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ChatParticipantAdapter$ParticipantViewHolder_ViewBinding implements Unbinder {
  private ChatParticipantAdapter.ParticipantViewHolder target;

  /**
   * One field per clickable view, so unbind can detach each listener; tv_subDescription has none
   * because it takes no clicks.
   */
  private View viewUserPhoto;

  private View viewUserName;

  private View viewChat;

  @UiThread
  public ChatParticipantAdapter$ParticipantViewHolder_ViewBinding(
      final ChatParticipantAdapter.ParticipantViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_userPhoto, "field 'iv_userPhoto' and method 'onViewClick'");
    target.iv_userPhoto = Utils.castView(view, R.id.iv_userPhoto, "field 'iv_userPhoto'", ImageView.class);
    viewUserPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The local view variable is reused for each clickable lookup, so its value is copied to a
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_userName, "field 'tv_userName' and method 'onViewClick'");
    target.tv_userName = Utils.castView(view, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Looked up and cast in one step because no listener is attached to it.
    target.tv_subDescription = Utils.findRequiredViewAsType(source, R.id.tv_subDescription, "field 'tv_subDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'iv_chat' and method 'onViewClick'");
    target.iv_chat = Utils.castView(view, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
    viewChat = view;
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
    ChatParticipantAdapter.ParticipantViewHolder target = this.target;
    // Throws on a second call, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_userPhoto = null;
    target.tv_userName = null;
    target.tv_subDescription = null;
    target.iv_chat = null;

    viewUserPhoto.setOnClickListener(null);
    viewUserPhoto = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
  }
}
