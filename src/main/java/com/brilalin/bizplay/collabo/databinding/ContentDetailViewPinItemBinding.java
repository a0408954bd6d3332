/*
 * Holds the pin item layout's views so calling code can set a title, a task status and a percent
 * text without its own lookups. The static inflate methods create the view tree and hand it to
 * bind. bind resolves five ids in a fixed order, and the first one that cannot be found ends the
 * search with an exception naming it. A successful bind returns a holder whose fields are all
 * non-null.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * The root and cdvPinItemLayout are both LinearLayouts but are separate fields; getRoot returns
 * the former, bound from the view passed to bind.
 */
public final class ContentDetailViewPinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cdvPinItemLayout;

  /**
   * Typed as a plain View, so any widget under this id is accepted without a cast failure.
   */
  @NonNull
  public final View ivPinItemLine;

  @NonNull
  public final TextView tvPinTitle;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTodoPercent;

  private ContentDetailViewPinItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cdvPinItemLayout, @NonNull View ivPinItemLine,
      @NonNull TextView tvPinTitle, @NonNull TextView tvTaskStatus,
      @NonNull TextView tvTodoPercent) {
    this.rootView = rootView;
    this.cdvPinItemLayout = cdvPinItemLayout;
    this.ivPinItemLine = ivPinItemLine;
    this.tvPinTitle = tvPinTitle;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTodoPercent = tvTodoPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailViewPinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ContentDetailViewPinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_detail_view_pin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailViewPinItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // Five lookups run in field order, and each failure jumps straight past the return. If
    // tv_task_status is missing, three views are found first, then id is left as
    // R.id.tv_task_status for the message.
    missingId: {
      id = R.id.cdv_pin_item_layout;
      LinearLayout cdvPinItemLayout = rootView.findViewById(id);
      if (cdvPinItemLayout == null) {
        break missingId;
      }

      id = R.id.iv_pin_item_line;
      // Only this lookup assigns to View, so it cannot fail on type, only on absence.
      View ivPinItemLine = rootView.findViewById(id);
      if (ivPinItemLine == null) {
        break missingId;
      }

      id = R.id.tv_pin_title;
      TextView tvPinTitle = rootView.findViewById(id);
      if (tvPinTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_todo_percent;
      TextView tvTodoPercent = rootView.findViewById(id);
      if (tvTodoPercent == null) {
        break missingId;
      }

      // Passes the locals positionally; cdvPinItemLayout and the three TextViews are matched by
      // order only, so the argument order must follow the constructor.
      return new ContentDetailViewPinItemBinding((LinearLayout) rootView, cdvPinItemLayout,
          ivPinItemLine, tvPinTitle, tvTaskStatus, tvTodoPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
