/*
 * Binds tv_PermissionInfo of LoginPermissionActivity by id with ButterKnife, and clears it again
 * in unbind, which may run only once.
 */
package com.brilalin.bizplay.collabo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginPermissionActivity_ViewBinding implements Unbinder {
  private LoginPermissionActivity target;

  @UiThread
  public LoginPermissionActivity_ViewBinding(LoginPermissionActivity target) {
    // Looks the view up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPermissionActivity_ViewBinding(LoginPermissionActivity target, View source) {
    this.target = target;

    target.tv_PermissionInfo = Utils.findRequiredViewAsType(source, R.id.tv_PermissionInfo, "field 'tv_PermissionInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPermissionActivity target = this.target;
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_PermissionInfo = null;
  }
}
