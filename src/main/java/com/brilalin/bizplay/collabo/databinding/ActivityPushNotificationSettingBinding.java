/*
 * Looks up the seven views of the push notification settings screen and keeps them in final
 * fields. The screen is a LinearLayout root holding two ConstraintLayout rows, a switch, a toolbar
 * and three status TextViews. Both inflate overloads inflate the layout detached and then call
 * bind. bind finds each view by id in a fixed order and throws a NullPointerException naming the
 * first id that is absent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ActivityPushNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout notiCommentLayout;

  @NonNull
  public final ConstraintLayout notiPostLayout;

  @NonNull
  public final Switch pushAlarmSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView notiCommentStatus;

  @NonNull
  public final TextView notiPostStatus;

  @NonNull
  public final TextView pushNotiYn;

  private ActivityPushNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout notiCommentLayout, @NonNull ConstraintLayout notiPostLayout,
      @NonNull Switch pushAlarmSwitch, @NonNull Toolbar toolbar,
      @NonNull TextView notiCommentStatus, @NonNull TextView notiPostStatus,
      @NonNull TextView pushNotiYn) {
    this.rootView = rootView;
    this.notiCommentLayout = notiCommentLayout;
    this.notiPostLayout = notiPostLayout;
    this.pushAlarmSwitch = pushAlarmSwitch;
    this.toolbar = toolbar;
    this.notiCommentStatus = notiCommentStatus;
    this.notiPostStatus = notiPostStatus;
    this.pushNotiYn = pushNotiYn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs, so attaching is done by hand afterwards. A true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_push_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id is set before
    // each findViewById, so after a break it still holds the id that was not found. For example,
    // if cl_NotiPost is absent, the block exits at that check and the message names that resource.
    missingId: {
      id = R.id.cl_NotiComment;
      ConstraintLayout notiCommentLayout = rootView.findViewById(id);
      if (notiCommentLayout == null) {
        break missingId;
      }

      id = R.id.cl_NotiPost;
      ConstraintLayout notiPostLayout = rootView.findViewById(id);
      if (notiPostLayout == null) {
        break missingId;
      }

      id = R.id.sw_PushAlarmOnOff;
      Switch pushAlarmSwitch = rootView.findViewById(id);
      if (pushAlarmSwitch == null) {
        break missingId;
      }

      id = R.id.tb_push_notification_setting;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_NotiCommentSatus;
      TextView notiCommentStatus = rootView.findViewById(id);
      if (notiCommentStatus == null) {
        break missingId;
      }

      id = R.id.tv_NotiPostSatus;
      TextView notiPostStatus = rootView.findViewById(id);
      if (notiPostStatus == null) {
        break missingId;
      }

      id = R.id.tv_PushNotiYn;
      TextView pushNotiYn = rootView.findViewById(id);
      if (pushNotiYn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPushNotificationSettingBinding((LinearLayout) rootView, notiCommentLayout,
          notiPostLayout, pushAlarmSwitch, toolbar, notiCommentStatus, notiPostStatus, pushNotiYn);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
