/*
 * Binds the schedule group row layout to typed fields for its select icon, its text, and the row
 * container. inflate loads the layout detached, optionally adds it to the parent, and hands the
 * root to bind. Only two children are looked up: first the icon, then the text. The container
 * field is the root view itself.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ScheduleGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView scheduleGroupText;

  private ScheduleGroupViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectIcon,
      @NonNull LinearLayout contentLayout, @NonNull TextView scheduleGroupText) {
    this.rootView = rootView;
    this.selectIcon = selectIcon;
    this.contentLayout = contentLayout;
    this.scheduleGroupText = scheduleGroupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the row's root, not the parent.
    // The attach step is then done explicitly.
    View root = inflater.inflate(R.layout.schedule_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleGroupViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById call, so breaking out reports the exact id that could not
    // be found.
    missingId: {
      id = R.id.ivSelect;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      // contentLayout is the root itself, so this step cannot fail. The root must be a
      // LinearLayout, otherwise the cast throws ClassCastException. contentLayout and rootView end
      // up as the same object.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tvScheduleGroup;
      TextView scheduleGroupText = rootView.findViewById(id);
      if (scheduleGroupText == null) {
        break missingId;
      }

      return new ScheduleGroupViewBinding((LinearLayout) rootView, selectIcon, contentLayout,
          scheduleGroupText);
    }
    // Reached only through a break. The resource name gives a readable id in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
