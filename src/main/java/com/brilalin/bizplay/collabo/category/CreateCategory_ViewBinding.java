/*
 * Looks up the four @BindView views of CreateCategory by id and stores them in its fields;
 * Utils.findRequiredViewAsType fails if a view is missing or of the wrong type. The one-argument
 * constructor searches the activity's window decor view. unbind clears the fields and the target,
 * and a second unbind throws IllegalStateException.
 */
package com.brilalin.bizplay.collabo.category;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brilalin.bizplay.collabo.R;

public class CreateCategory_ViewBinding implements Unbinder {
  private CreateCategory target;

  @UiThread
  public CreateCategory_ViewBinding(CreateCategory target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCategory_ViewBinding(CreateCategory target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_Save = Utils.findRequiredViewAsType(source, R.id.tv_Save, "field 'tv_Save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCategory target = this.target;
    // Because target is cleared right after this check, unbind works once: a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.toolbar_title = null;
    target.tv_Save = null;
  }
}
