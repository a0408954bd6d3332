/*
 * Connects CollaboNotificationSetting to its views and clicks, and undoes that on unbind. The
 * constructor fills the toolbar and both option fields from the given root, which defaults to the
 * window's decor view. It routes clicks on both options to target.onClick through
 * DebouncingOnClickListener, which drops clicks that follow each other too closely. unbind clears
 * the fields and both listeners, and throws IllegalStateException on a second call.
 */
package com.brilalin.bizplay.collabo.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class CollaboNotificationSetting_ViewBinding implements Unbinder {
  private CollaboNotificationSetting target;

  /**
   * Kept so that unbind can remove the click listeners after the activity's fields are nulled.
   */
  private View viewTvAll;

  private View viewTvWithMe;

  @UiThread
  public CollaboNotificationSetting_ViewBinding(CollaboNotificationSetting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollaboNotificationSetting_ViewBinding(final CollaboNotificationSetting target,
      View source) {
    this.target = target;

    View view;
    target.tb_notification_setting = Utils.findRequiredViewAsType(source, R.id.tb_notification_setting, "field 'tb_notification_setting'", Toolbar.class);
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // TextView, so a layout mismatch fails during binding.
    view = Utils.findRequiredView(source, R.id.tv_All, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_All, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_WithMe, "field 'tvWithMe' and method 'onClick'");
    target.tvWithMe = Utils.castView(view, R.id.tv_WithMe, "field 'tvWithMe'", TextView.class);
    viewTvWithMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollaboNotificationSetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_notification_setting = null;
    target.tvAll = null;
    target.tvWithMe = null;

    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvWithMe.setOnClickListener(null);
    viewTvWithMe = null;
  }
}
