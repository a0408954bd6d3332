/*
 * Binds the activity's toolbar field from its layout and clears it on unbind. The constructor that
 * takes no view searches the window's decor view. tbFlowSelect is assigned directly, so it cannot
 * be private.
 */
package com.brilalin.bizplay.collabo.participant;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ParticipantFlowSelectActivity_ViewBinding implements Unbinder {
  private ParticipantFlowSelectActivity target;

  @UiThread public ParticipantFlowSelectActivity_ViewBinding(ParticipantFlowSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public ParticipantFlowSelectActivity_ViewBinding(ParticipantFlowSelectActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view found is not a Toolbar.
    target.tbFlowSelect = Utils.findRequiredViewAsType(source, R.id.tb_flow_select, "field 'tbFlowSelect'", Toolbar.class);
  }

  @Override @CallSuper public void unbind() {
    ParticipantFlowSelectActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFlowSelect = null;
  }
}
