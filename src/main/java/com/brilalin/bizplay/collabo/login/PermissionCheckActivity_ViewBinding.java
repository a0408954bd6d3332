/*
 * ButterKnife binding that sets PermissionCheckActivity's tvDescription field when the activity
 * calls ButterKnife.bind(this). unbind clears the field and the target, and calling it a second
 * time throws.
 */
package com.brilalin.bizplay.collabo.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class PermissionCheckActivity_ViewBinding implements Unbinder {
  private PermissionCheckActivity target;

  @UiThread
  public PermissionCheckActivity_ViewBinding(PermissionCheckActivity target) {
    // Uses the window's decor view as the root, so the view lookup only succeeds after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionCheckActivity_ViewBinding(PermissionCheckActivity target, View source) {
    this.target = target;

    // Throws when the view is missing or has the wrong type, and the error message names the
    // field.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
  }
}
