/*
 * Binds the five views of a PermissionActivity permission row to its view-holder fields with
 * ButterKnife, and later unbinds them. The arrow and title views both get click listeners that
 * forward the clicked view to the holder's onViewClick, which toggles a row's description. Those
 * two views are kept in private fields so unbind can detach their listeners. A missing or wrongly
 * typed view makes the lookup throw, so permission_item must hold every id.
 */
package com.brilalin.bizplay.collabo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PermissionActivity$PermissionAdapter$PermissionViewHolder_ViewBinding implements Unbinder {
  private PermissionActivity.PermissionAdapter.PermissionViewHolder target;

  private View viewArrow;

  private View viewPermission;

  @UiThread
  public PermissionActivity$PermissionAdapter$PermissionViewHolder_ViewBinding(PermissionActivity.PermissionAdapter.PermissionViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.rlPermission = Utils.findRequiredViewAsType(source, R.id.rlPermission, "field 'rlPermission'", RelativeLayout.class);
    target.ivPermission = Utils.findRequiredViewAsType(source, R.id.ivPermission, "field 'ivPermission'", ImageView.class);
    // Arrow and title share one handler, so tapping either toggles the same row.
    view = Utils.findRequiredView(source, R.id.ivArrow, "field 'ivArrow' and method 'onViewClick'");
    target.ivArrow = Utils.castView(view, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    viewArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPermission, "field 'tvPermission' and method 'onViewClick'");
    target.tvPermission = Utils.castView(view, R.id.tvPermission, "field 'tvPermission'", TextView.class);
    viewPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvPermissionDescription = Utils.findRequiredViewAsType(source, R.id.tvPermissionDescription, "field 'tvPermissionDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionActivity.PermissionAdapter.PermissionViewHolder target = this.target;
    // Guards against a second unbind call on the same holder.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlPermission = null;
    target.ivPermission = null;
    target.ivArrow = null;
    target.tvPermission = null;
    target.tvPermissionDescription = null;

    // Removing the listeners keeps recycled row views from calling into a released holder.
    viewArrow.setOnClickListener(null);
    viewArrow = null;
    viewPermission.setOnClickListener(null);
    viewPermission = null;
  }
}
