/*
 * Fills SelectSignTypeActivity's view fields from its layout and clears them on unbind. Each id is
 * resolved with findRequiredViewAsType, which throws if the view is missing or has another type.
 * unbind works once; a second call throws IllegalStateException because target is already null.
 */
package com.brilalin.bizplay.collabo.sign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class SelectSignTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private SelectSignTypeActivity target;

  @UiThread
  public SelectSignTypeActivity_ViewBinding(SelectSignTypeActivity target) {
    // The window's decor view is used as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSignTypeActivity_ViewBinding(SelectSignTypeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_TeamJoinCheck = Utils.findRequiredViewAsType(source, R.id.ll_TeamJoinCheck, "field 'll_TeamJoinCheck'", LinearLayout.class);
    target.iv_TeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_TeamLogo, "field 'iv_TeamLogo'", ImageView.class);
    target.tv_TeamName = Utils.findRequiredViewAsType(source, R.id.tv_TeamName, "field 'tv_TeamName'", TextView.class);
    target.tv_TeamDomain = Utils.findRequiredViewAsType(source, R.id.tv_TeamDomain, "field 'tv_TeamDomain'", TextView.class);
    target.btn_TeamCheckNext = Utils.findRequiredViewAsType(source, R.id.btn_TeamCheckNext, "field 'btn_TeamCheckNext'", Button.class);
    target.tv_RetryCheck = Utils.findRequiredViewAsType(source, R.id.tv_RetryCheck, "field 'tv_RetryCheck'", TextView.class);
    target.fl_howtoknow = Utils.findRequiredViewAsType(source, R.id.fl_howtoknow, "field 'fl_howtoknow'", FrameLayout.class);
    target.et_Howtoknow = Utils.findRequiredViewAsType(source, R.id.et_Howtoknow, "field 'et_Howtoknow'", EditText.class);
    target.select_sign_type_activity = Utils.findRequiredViewAsType(source, R.id.select_sign_type_activity, "field 'select_sign_type_activity'", RelativeLayout.class);
    // The field name container differs from its id, fl_container.
    target.container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSignTypeActivity target = this.target;
    // Stops a second unbind from running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.toolbar = null;
    target.ll_TeamJoinCheck = null;
    target.iv_TeamLogo = null;
    target.tv_TeamName = null;
    target.tv_TeamDomain = null;
    target.btn_TeamCheckNext = null;
    target.tv_RetryCheck = null;
    target.fl_howtoknow = null;
    target.et_Howtoknow = null;
    target.select_sign_type_activity = null;
    target.container = null;
  }
}
