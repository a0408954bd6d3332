/*
 * Connects a notification row's view holder to the views in its layout, the way ButterKnife does.
 * The constructor looks up each view by id in the source view and stores it in the matching holder
 * field, and unbind sets those same fields back to null. unbind works once; a second call throws
 * because the target has already been cleared.
 */
package com.brilalin.bizplay.collabo.notification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class NotificationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private NotificationListAdapter.ViewHolder target;

  @UiThread
  public NotificationListAdapter$ViewHolder_ViewBinding(NotificationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the source view or the view is not
    // of the given class; the quoted field name goes into that error message.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvTtl = Utils.findRequiredViewAsType(source, R.id.tv_ttl, "field 'tvTtl'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.ivReaction = Utils.findRequiredViewAsType(source, R.id.iv_Reaction, "field 'ivReaction'", ImageView.class);
    target.tvTaskTtl = Utils.findRequiredViewAsType(source, R.id.tv_task_ttl, "field 'tvTaskTtl'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ll_AlarmContent = Utils.findRequiredViewAsType(source, R.id.ll_AlarmContent, "field 'll_AlarmContent'", LinearLayout.class);
    target.ll_AlarmFileContent = Utils.findRequiredViewAsType(source, R.id.ll_AlarmFileContent, "field 'll_AlarmFileContent'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ll_notification = Utils.findRequiredViewAsType(source, R.id.ll_notification, "field 'll_notification'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationListAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a new bound field needs a line in
    // both places.
    target.ivProfile = null;
    target.tvTtl = null;
    target.tvName = null;
    target.tvNote = null;
    target.ivReaction = null;
    target.tvTaskTtl = null;
    target.tvContent = null;
    target.ll_AlarmContent = null;
    target.ll_AlarmFileContent = null;
    target.tvDate = null;
    target.ll_notification = null;
  }
}
