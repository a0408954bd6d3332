/*
 * Links PushNotificationSettingActivity's annotated fields to views found under a root view, and
 * routes clicks on the switch and the two rows to its onClick. The one-argument constructor uses
 * the window's decor view as that root; the two-argument one looks up every view, fails when one
 * is missing or of the wrong type, and installs the click listeners. unbind undoes all of it and
 * may be called only once.
 */
package com.brilalin.bizplay.collabo.content;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class PushNotificationSettingActivity_ViewBinding implements Unbinder {
  private PushNotificationSettingActivity target;

  /**
   * These three fields keep the views that got click listeners, so unbind can detach them.
   */
  private View view2131362099;

  private View view2131362098;

  private View view2131364109;

  @UiThread
  public PushNotificationSettingActivity_ViewBinding(PushNotificationSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushNotificationSettingActivity_ViewBinding(final PushNotificationSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field when the view is missing or not of the given type.
    target.tb_push_notification_setting = Utils.findRequiredViewAsType(source, R.id.tb_push_notification_setting, "field 'tb_push_notification_setting'", Toolbar.class);
    target.tv_PushNotiYn = Utils.findRequiredViewAsType(source, R.id.tv_PushNotiYn, "field 'tv_PushNotiYn'", TextView.class);
    // The view is looked up once and then cast, so the same instance becomes both the field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.sw_PushAlarmOnOff, "field 'sw_PushAlarmOnOff' and method 'onClick'");
    target.sw_PushAlarmOnOff = Utils.castView(view, R.id.sw_PushAlarmOnOff, "field 'sw_PushAlarmOnOff'", Switch.class);
    view2131364109 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_NotiPostSatus = Utils.findRequiredViewAsType(source, R.id.tv_NotiPostSatus, "field 'tv_NotiPostSatus'", TextView.class);
    target.tv_NotiCommentSatus = Utils.findRequiredViewAsType(source, R.id.tv_NotiCommentSatus, "field 'tv_NotiCommentSatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_NotiPost, "field 'cl_NotiPost' and method 'onClick'");
    target.cl_NotiPost = Utils.castView(view, R.id.cl_NotiPost, "field 'cl_NotiPost'", ConstraintLayout.class);
    view2131362099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_NotiComment, "field 'cl_NotiComment' and method 'onClick'");
    target.cl_NotiComment = Utils.castView(view, R.id.cl_NotiComment, "field 'cl_NotiComment'", ConstraintLayout.class);
    view2131362098 = view;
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
    PushNotificationSettingActivity target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException rather than
    // repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_push_notification_setting = null;
    target.tv_PushNotiYn = null;
    target.sw_PushAlarmOnOff = null;
    target.tv_NotiPostSatus = null;
    target.tv_NotiCommentSatus = null;
    target.cl_NotiPost = null;
    target.cl_NotiComment = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    view2131364109.setOnClickListener(null);
    view2131364109 = null;
    view2131362099.setOnClickListener(null);
    view2131362099 = null;
    view2131362098.setOnClickListener(null);
    view2131362098 = null;
  }
}
