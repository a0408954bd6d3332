/*
 * ButterKnife binding that sends clicks on tvConfirm to the dialog's onViewClick.
 * DebouncingOnClickListener drops clicks that arrive in quick succession. The clicked view is kept
 * so that unbind can detach its listener, and a second unbind throws.
 */
package com.brilalin.bizplay.collabo.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class PermissionDialog_ViewBinding implements Unbinder {
  private PermissionDialog target;

  private View viewTvConfirm;

  @UiThread
  public PermissionDialog_ViewBinding(PermissionDialog target) {
    // PermissionDialog itself binds through the two-argument constructor with its inflated layout,
    // not through this decor-view path.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionDialog_ViewBinding(final PermissionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the listener's reference to the dialog before the stored view
    // reference is cleared.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
