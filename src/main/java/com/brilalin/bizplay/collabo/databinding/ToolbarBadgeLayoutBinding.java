/*
 * Binds the toolbar_badge_layout layout into a binding with two non-null view fields: an alarm
 * ImageView and a count TextView under a RelativeLayout root. inflate creates the tree and calls
 * bind. bind checks iv_AlarmButton, then tv_NewCount, and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ToolbarBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlarmButton;

  @NonNull
  public final TextView tvNewCount;

  private ToolbarBadgeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAlarmButton, @NonNull TextView tvNewCount) {
    this.rootView = rootView;
    this.ivAlarmButton = ivAlarmButton;
    this.tvNewCount = tvNewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so this returns the new root, not the parent. A requested attach then goes
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBadgeLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so if iv_AlarmButton is found and tv_NewCount is not, the message
    // names tv_NewCount.
    int id;
    missingId: {
      id = R.id.iv_AlarmButton;
      ImageView ivAlarmButton = (ImageView) rootView.findViewById(id);
      if (ivAlarmButton == null) {
        break missingId;
      }

      id = R.id.tv_NewCount;
      TextView tvNewCount = (TextView) rootView.findViewById(id);
      if (tvNewCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after both lookups have passed.
      return new ToolbarBadgeLayoutBinding((RelativeLayout) rootView, ivAlarmButton, tvNewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
