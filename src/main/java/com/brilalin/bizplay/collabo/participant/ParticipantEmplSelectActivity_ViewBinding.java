/*
 * Fills the four view fields of ParticipantEmplSelectActivity from its layout and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given view. The fields are assigned directly, so they must stay
 * non-private in the activity.
 */
package com.brilalin.bizplay.collabo.participant;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brilalin.bizplay.collabo.R;

public class ParticipantEmplSelectActivity_ViewBinding implements Unbinder {
  private ParticipantEmplSelectActivity target;

  @UiThread public ParticipantEmplSelectActivity_ViewBinding(ParticipantEmplSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public ParticipantEmplSelectActivity_ViewBinding(ParticipantEmplSelectActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // layout ids and field types must stay in step.
    target.tbParticipantEmplInvite = Utils.findRequiredViewAsType(source, R.id.tb_participant_empl_invite, "field 'tbParticipantEmplInvite'", Toolbar.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
    target.emplTab = Utils.findRequiredViewAsType(source, R.id.tl_empl, "field 'emplTab'", TabLayout.class);
    target.emplPager = Utils.findRequiredViewAsType(source, R.id.vp_empl, "field 'emplPager'", ViewPager.class);
  }

  @Override @CallSuper public void unbind() {
    ParticipantEmplSelectActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbParticipantEmplInvite = null;
    target.rlContainer = null;
    target.emplTab = null;
    target.emplPager = null;
  }
}
