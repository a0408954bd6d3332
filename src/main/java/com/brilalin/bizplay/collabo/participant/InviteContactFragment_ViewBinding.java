/*
 * Binds InviteContactFragment's views from its inflated layout and clears them again, as the
 * ButterKnife.bind call in onCreateView expects. The constructor looks up each required view by
 * ID, assigns it to the matching fragment field, and attaches click listeners that forward to
 * onViewClick. unbind reverses all of this and may be called only once.
 */
package com.brilalin.bizplay.collabo.participant;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class InviteContactFragment_ViewBinding implements Unbinder {
  private InviteContactFragment target;

  /**
   * Kept so that unbind can detach the click listener from the invite button.
   */
  private View viewInviteParticipant;

  /**
   * Kept so that unbind can detach the click listener from the search-close view.
   */
  private View viewSearchClose;

  @UiThread
  public InviteContactFragment_ViewBinding(final InviteContactFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the ID is absent from the
    // layout or the view has another type.
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.et_SearchText, "field 'etSearchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_SearchClose, "field 'llSearchClose' and method 'onViewClick'");
    target.llSearchClose = Utils.castView(view, R.id.ll_SearchClose, "field 'llSearchClose'", LinearLayout.class);
    viewSearchClose = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlParticipantList = Utils.findRequiredViewAsType(source, R.id.rl_ParticipantList, "field 'rlParticipantList'", RelativeLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_EmptyView, "field 'llEmptyView'", LinearLayout.class);
    target.lvParticipant = Utils.findRequiredViewAsType(source, R.id.lv_participant, "field 'lvParticipant'", ListView.class);
    target.rlParticipantSearchList = Utils.findRequiredViewAsType(source, R.id.rl_ParticipantSearchList, "field 'rlParticipantSearchList'", RelativeLayout.class);
    target.llSearchEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_SearchEmptyView, "field 'llSearchEmptyView'", LinearLayout.class);
    target.lvSearchParticipant = Utils.findRequiredViewAsType(source, R.id.lv_participantSearch, "field 'lvSearchParticipant'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_InviteParticipant, "field 'btnInviteParticipant' and method 'onViewClick'");
    target.btnInviteParticipant = Utils.castView(view, R.id.btn_InviteParticipant, "field 'btnInviteParticipant'", Button.class);
    viewInviteParticipant = view;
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
    InviteContactFragment target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchText = null;
    target.llSearchClose = null;
    target.rlParticipantList = null;
    target.llEmptyView = null;
    target.lvParticipant = null;
    target.rlParticipantSearchList = null;
    target.llSearchEmptyView = null;
    target.lvSearchParticipant = null;
    target.btnInviteParticipant = null;

    // Removing the listeners stops these views from keeping the fragment reachable after unbind.
    viewSearchClose.setOnClickListener(null);
    viewSearchClose = null;
    viewInviteParticipant.setOnClickListener(null);
    viewInviteParticipant = null;
  }
}
