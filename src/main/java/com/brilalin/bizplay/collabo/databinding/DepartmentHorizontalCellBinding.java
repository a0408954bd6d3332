/*
 * Binds the department_horizontal_cell layout: a LinearLayout root holding an icon, left and right
 * underline images, an inner LinearLayout and a label. inflate produces the tree, and bind fills
 * each field by id in the order ivDvsn, ivLeftUnderLine, ivRightUnderLine, llDvsn, tvDvsn. It
 * gives up at the first id that has no view. Field names differ from their ids (dvsnContainer
 * comes from llDvsn and dvsnLabel from tvDvsn), so the id list in bind is the link to the layout
 * file.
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

public final class DepartmentHorizontalCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dvsnIcon;

  @NonNull
  public final ImageView leftUnderline;

  @NonNull
  public final ImageView rightUnderline;

  @NonNull
  public final LinearLayout dvsnContainer;

  @NonNull
  public final TextView dvsnLabel;

  /**
   * Private, so the only way to get a holder is through bind, which has already checked every
   * view.
   */
  private DepartmentHorizontalCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dvsnIcon, @NonNull ImageView leftUnderline,
      @NonNull ImageView rightUnderline, @NonNull LinearLayout dvsnContainer,
      @NonNull TextView dvsnLabel) {
    this.rootView = rootView;
    this.dvsnIcon = dvsnIcon;
    this.leftUnderline = leftUnderline;
    this.rightUnderline = rightUnderline;
    this.dvsnContainer = dvsnContainer;
    this.dvsnLabel = dvsnLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentHorizontalCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentHorizontalCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here. In that case the root's XML layout params are not applied.
    View root = inflater.inflate(R.layout.department_horizontal_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentHorizontalCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id and fails below.
    int id;
    missingId: {
      ImageView dvsnIcon = rootView.findViewById(R.id.ivDvsn);
      if (dvsnIcon == null) {
        id = R.id.ivDvsn;
        break missingId;
      }

      ImageView leftUnderline = rootView.findViewById(R.id.ivLeftUnderLine);
      if (leftUnderline == null) {
        id = R.id.ivLeftUnderLine;
        break missingId;
      }

      ImageView rightUnderline = rootView.findViewById(R.id.ivRightUnderLine);
      if (rightUnderline == null) {
        id = R.id.ivRightUnderLine;
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so the container may sit at any
      // depth, not only as a direct child.
      LinearLayout dvsnContainer = rootView.findViewById(R.id.llDvsn);
      if (dvsnContainer == null) {
        id = R.id.llDvsn;
        break missingId;
      }

      TextView dvsnLabel = rootView.findViewById(R.id.tvDvsn);
      if (dvsnLabel == null) {
        id = R.id.tvDvsn;
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // LinearLayout.
      return new DepartmentHorizontalCellBinding((LinearLayout) rootView, dvsnIcon, leftUnderline,
          rightUnderline, dvsnContainer, dvsnLabel);
    }
    // A missing view throws a NullPointerException carrying the view's resource name, not just its
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
