/*
 * Binds a DepartmentViewHolder to the views of a department row and routes that row's clicks to
 * the holder's handlers. The constructor looks up each required view by id, stores it in the
 * holder's field and attaches listeners. The row container and the checkbox both send taps to the
 * same onViewClick, which tells them apart by view id; the container also forwards long presses.
 * unbind reverses this: it clears the holder's fields, detaches the listeners and refuses a second
 * call.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class DepartmentVerticalAdapter$DepartmentViewHolder_ViewBinding implements Unbinder {
  private DepartmentVerticalAdapter.DepartmentViewHolder target;

  /**
   * Kept here so unbind can still reach the container and detach its listeners after the holder's
   * field is nulled.
   */
  private View llDvsnView;

  private View cbSelectView;

  @UiThread
  public DepartmentVerticalAdapter$DepartmentViewHolder_ViewBinding(final DepartmentVerticalAdapter.DepartmentViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated row; the text names the
    // bindings that failed.
    view = Utils.findRequiredView(source, R.id.llDvsn, "field 'llDvsn', method 'onViewClick', and method 'onViewLongClick'");
    target.llDvsn = Utils.castView(view, R.id.llDvsn, "field 'llDvsn'", LinearLayout.class);
    llDvsnView = view;
    // The debouncing listener filters rapid repeat taps before doClick forwards them to the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onViewLongClick(p0);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
      }
    });
    target.tvDnsnName = Utils.findRequiredViewAsType(source, R.id.tvDvsnName, "field 'tvDnsnName'", TextView.class);
    target.rlInvite = Utils.findRequiredViewAsType(source, R.id.rlInvite, "field 'rlInvite'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cbSelect, "field 'cbSelect' and method 'onViewClick'");
    target.cbSelect = Utils.castView(view, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    cbSelectView = view;
    // The checkbox reuses onViewClick; the holder branches on the checkbox's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentVerticalAdapter.DepartmentViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.llDvsn = null;
    target.tvDnsnName = null;
    target.rlInvite = null;
    target.cbSelect = null;
    target.ivRightArrow = null;

    // Removing the listeners stops the views from holding references to the released holder.
    llDvsnView.setOnClickListener(null);
    llDvsnView.setOnLongClickListener(null);
    llDvsnView = null;
    cbSelectView.setOnClickListener(null);
    cbSelectView = null;
  }
}
