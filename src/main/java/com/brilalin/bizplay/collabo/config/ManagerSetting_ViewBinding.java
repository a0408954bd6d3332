/*
 * Connects ManagerSetting's annotated view fields and its click handler to views found by ID under
 * a root view, and undoes that wiring in unbind. Each required lookup throws if the ID is missing
 * or the view has a different type. All three clickable views send their clicks to onViewClick
 * through DebouncingOnClickListener, which drops repeated clicks that come in quick succession.
 */
package com.brilalin.bizplay.collabo.config;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ManagerSetting_ViewBinding implements Unbinder {
  private ManagerSetting target;

  /**
   * Views that were given a click listener, kept so unbind can detach them; rlBack and tvShare
   * have no field on the activity, so these are their only references.
   */
  private View viewRlInvite;

  private View viewRlBack;

  private View viewTvShare;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set by
   * setContentView.
   */
  @UiThread
  public ManagerSetting_ViewBinding(ManagerSetting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerSetting_ViewBinding(final ManagerSetting target, View source) {
    this.target = target;

    View view;
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rlTitleBar, "field 'rlTitleBar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // rlInvite is both a field and a click source, so it is looked up once without a type, then
    // cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.rlInvite, "field 'rlInvite' and method 'onViewClick'");
    target.rlInvite = Utils.castView(view, R.id.rlInvite, "field 'rlInvite'", RelativeLayout.class);
    viewRlInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    target.tvAwaitingApprovalCount = Utils.findRequiredViewAsType(source, R.id.tvAwaitingApprovalCount, "field 'tvAwaitingApprovalCount'", TextView.class);
    target.tvDescription1 = Utils.findRequiredViewAsType(source, R.id.tvDescription1, "field 'tvDescription1'", TextView.class);
    target.tvShareUrl = Utils.findRequiredViewAsType(source, R.id.tvShareUrl, "field 'tvShareUrl'", TextView.class);
    target.rvEmailInvite = Utils.findRequiredViewAsType(source, R.id.rvEmailInvite, "field 'rvEmailInvite'", RecyclerView.class);
    target.rvAwaitingApproval = Utils.findRequiredViewAsType(source, R.id.rvAwaitingApproval, "field 'rvAwaitingApproval'", RecyclerView.class);
    target.rlAwaitingApprovalTitle = Utils.findRequiredViewAsType(source, R.id.rlAwaitingApprovalTitle, "field 'rlAwaitingApprovalTitle'", RelativeLayout.class);
    target.rlDescription = Utils.findRequiredViewAsType(source, R.id.rlDescription, "field 'rlDescription'", RelativeLayout.class);
    target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    // rlBack and tvShare only get listeners; the description string names the handler method and
    // is used in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onViewClick'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  /**
   * Can succeed only once, because the first call clears target and a second call then throws. It
   * nulls every bound field and removes the three listeners, so the views no longer reach the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagerSetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlInvite = null;
    target.tvInvite = null;
    target.tvAwaitingApprovalCount = null;
    target.tvDescription1 = null;
    target.tvShareUrl = null;
    target.rvEmailInvite = null;
    target.rvAwaitingApproval = null;
    target.rlAwaitingApprovalTitle = null;
    target.rlDescription = null;
    target.tv_invite = null;

    viewRlInvite.setOnClickListener(null);
    viewRlInvite = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
