/*
 * Wires the views of one awaiting-approval row into its holder and routes taps on the decline and
 * approval areas to the holder's onViewClick. The constructor finds each required view in the
 * inflated row by id and assigns it to the holder's field. It also keeps its own references to the
 * two clickable views so it can detach their listeners later. unbind clears the holder's fields
 * and those listeners, and it can succeed only once per binding.
 */
package com.brilalin.bizplay.collabo.config.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class AwaitingApprovalAdapter$AwaitingApprovalViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in; unbind sets it to null, which is how a second unbind is detected.
   */
  private AwaitingApprovalAdapter.AwaitingApprovalViewHolder target;

  /**
   * Kept apart from the holder's field so unbind can still reach the view and remove its listener
   * after the holder's fields are nulled.
   */
  private View rlDeclineView;

  private View rlApprovalView;

  @UiThread
  public AwaitingApprovalAdapter$AwaitingApprovalViewHolder_ViewBinding(AwaitingApprovalAdapter.AwaitingApprovalViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not under source or the view is not an ImageView;
    // the quoted text names the field in that error.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.ivUserPhoto, "field 'ivUserPhoto'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvRequestDttm = Utils.findRequiredViewAsType(source, R.id.tvRequestDttm, "field 'tvRequestDttm'", TextView.class);
    // Looked up as a plain View first because the same view feeds both the field and the click
    // listener, and the error text names both.
    view = Utils.findRequiredView(source, R.id.rlDecline, "field 'rlDecline' and method 'onViewClick'");
    target.rlDecline = Utils.castView(view, R.id.rlDecline, "field 'rlDecline'", RelativeLayout.class);
    rlDeclineView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat taps, so one quick double tap does
    // not send two decisions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlApproval, "field 'rlApproval' and method 'onViewClick'");
    target.rlApproval = Utils.castView(view, R.id.rlApproval, "field 'rlApproval'", RelativeLayout.class);
    rlApprovalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // bottomLine is held as a plain View, so it needs no cast.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AwaitingApprovalAdapter.AwaitingApprovalViewHolder target = this.target;
    // A second call fails at once rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPhoto = null;
    target.tvUserName = null;
    target.tvRequestDttm = null;
    target.rlDecline = null;
    target.rlApproval = null;
    target.bottomLine = null;

    // Removing the listeners drops the anonymous classes' hold on the holder before the references
    // are cleared.
    rlDeclineView.setOnClickListener(null);
    rlDeclineView = null;
    rlApprovalView.setOnClickListener(null);
    rlApprovalView = null;
  }
}
