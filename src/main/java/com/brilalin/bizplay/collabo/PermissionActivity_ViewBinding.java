/*
 * Binds PermissionActivity's list, divider, and two text views by id with ButterKnife, and
 * attaches a click listener to the confirm button that forwards the clicked view to onViewClick.
 * unbind may run once; it clears the fields and detaches the listener.
 */
package com.brilalin.bizplay.collabo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  private View viewConfirm;

  @UiThread
  public PermissionActivity_ViewBinding(PermissionActivity target) {
    // The decor view is the lookup root, so this works only after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    this.target = target;

    View view;
    target.rvContents = Utils.findRequiredViewAsType(source, R.id.rvContents, "field 'rvContents'", RecyclerView.class);
    // Stored as plain View, since the divider is only shown or hidden.
    target.horizontalLine = Utils.findRequiredView(source, R.id.horizontalLine, "field 'horizontalLine'");
    target.tvHowToUse = Utils.findRequiredViewAsType(source, R.id.tvHowToUse, "field 'tvHowToUse'", TextView.class);
    target.tvNeedPermission = Utils.findRequiredViewAsType(source, R.id.tvNeedPermission, "field 'tvNeedPermission'", TextView.class);
    // The confirm button has no field on the activity; viewConfirm is the only reference kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClick'");
    viewConfirm = view;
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
    PermissionActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvContents = null;
    target.horizontalLine = null;
    target.tvHowToUse = null;
    target.tvNeedPermission = null;

    // Detaching the listener stops the button from holding a reference to the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
