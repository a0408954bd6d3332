/*
 * Fills ConfigTextSizeSetting's toolbar field from a view tree and clears it again on unbind. The
 * one-argument constructor searches the activity window's decor view. unbind drops its reference
 * to the activity and throws IllegalStateException on a second call.
 */
package com.brilalin.bizplay.collabo.config.team;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ConfigTextSizeSetting_ViewBinding implements Unbinder {
  private ConfigTextSizeSetting target;

  @UiThread
  public ConfigTextSizeSetting_ViewBinding(ConfigTextSizeSetting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigTextSizeSetting_ViewBinding(ConfigTextSizeSetting target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.toolbar is missing or is not a Toolbar, so a wrong
    // layout fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigTextSizeSetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
