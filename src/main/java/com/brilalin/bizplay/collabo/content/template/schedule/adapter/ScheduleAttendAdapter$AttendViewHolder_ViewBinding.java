/*
 * Connects an AttendViewHolder to the views of its row. The constructor looks up each required
 * view by ID in source and assigns it to the matching holder field. Taps on llUser go through
 * ButterKnife's debouncing listener to onViewClick. unbind reverses this by clearing the holder
 * fields and detaching that listener, and it may run only once per binding.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ScheduleAttendAdapter$AttendViewHolder_ViewBinding implements Unbinder {
  private ScheduleAttendAdapter.AttendViewHolder target;

  private View userView;

  @UiThread
  public ScheduleAttendAdapter$AttendViewHolder_ViewBinding(
      final ScheduleAttendAdapter.AttendViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the ID is absent from source; the description text names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.llUser, "field 'llUser' and method 'onViewClick'");
    target.llUser = Utils.castView(view, R.id.llUser, "field 'llUser'", LinearLayout.class);
    // Kept so unbind can still reach the view and detach its click listener after the holder's
    // field has been cleared.
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserJbcl = Utils.findRequiredViewAsType(source, R.id.tvUserJbcl, "field 'tvUserJbcl'", TextView.class);
    target.tvDvsn = Utils.findRequiredViewAsType(source, R.id.tvDvsn, "field 'tvDvsn'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    target.rlInvite = Utils.findRequiredViewAsType(source, R.id.rlInvite, "field 'rlInvite'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleAttendAdapter.AttendViewHolder target = this.target;
    // target is set to null by the first unbind, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUser = null;
    target.tvUserName = null;
    target.tvUserJbcl = null;
    target.tvDvsn = null;
    target.cbSelect = null;
    target.rlInvite = null;

    userView.setOnClickListener(null);
    userView = null;
  }
}
