/*
 * Looks up the toolbar and two text views of the notification setting layout and holds them with
 * its LinearLayout root. Both inflate methods inflate the layout and pass the root to bind, which
 * finds the three views by id in order and throws a NullPointerException naming the first one not
 * found.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CollaboNotificationSettingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar tbNotificationSetting;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvWithMe;

  private CollaboNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar tbNotificationSetting, @NonNull TextView tvAll,
      @NonNull TextView tvWithMe) {
    this.rootView = rootView;
    this.tbNotificationSetting = tbNotificationSetting;
    this.tvAll = tvAll;
    this.tvWithMe = tvWithMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollaboNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollaboNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so bind receives the layout's
    // own root; inflating with attach true would return the parent instead. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.collabo_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollaboNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so only a full set of views reaches the return.
    missingId: {
      id = R.id.tb_notification_setting;
      Toolbar tbNotificationSetting = rootView.findViewById(id);
      if (tbNotificationSetting == null) {
        break missingId;
      }

      id = R.id.tv_All;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_WithMe;
      TextView tvWithMe = rootView.findViewById(id);
      if (tvWithMe == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new CollaboNotificationSettingBinding((LinearLayout) rootView,
          tbNotificationSetting, tvAll, tvWithMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
