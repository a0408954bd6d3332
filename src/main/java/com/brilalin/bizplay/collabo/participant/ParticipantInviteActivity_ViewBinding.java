/*
 * Binds the activity's toolbar field from its layout and clears it on unbind. The constructor that
 * takes no view searches the window's decor view. tbParticipantInvite is assigned directly, so it
 * must not be private.
 */
package com.brilalin.bizplay.collabo.participant;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ParticipantInviteActivity_ViewBinding implements Unbinder {
  private ParticipantInviteActivity target;

  @UiThread public ParticipantInviteActivity_ViewBinding(ParticipantInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public ParticipantInviteActivity_ViewBinding(ParticipantInviteActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view found is not a Toolbar.
    target.tbParticipantInvite = Utils.findRequiredViewAsType(source, R.id.tb_participant_invite, "field 'tbParticipantInvite'", Toolbar.class);
  }

  @Override @CallSuper public void unbind() {
    ParticipantInviteActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbParticipantInvite = null;
  }
}
