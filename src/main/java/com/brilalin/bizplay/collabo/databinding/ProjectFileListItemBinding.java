/*
 * Holds typed references to the ten views of the project_file_list_item layout under its
 * LinearLayout root: a FrameLayout, five ImageViews, an inner LinearLayout and three TextViews.
 * inflate builds the view tree and hands its root to bind. bind finds each view by id in a fixed
 * order and either returns a binding with final fields or throws, naming the first missing id.
 * Callers can keep one binding per inflated item and reuse its fields instead of searching the
 * tree again.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ProjectFileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flReplyFileImage;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivDrmImage;

  @NonNull
  public final ImageView ivFileImage;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivProjectFileMenu;

  @NonNull
  public final LinearLayout llFileTextGroup;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvFileName;

  private ProjectFileListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flReplyFileImage, @NonNull ImageView ivCheckbox,
      @NonNull ImageView ivDrmImage, @NonNull ImageView ivFileImage, @NonNull ImageView ivLine,
      @NonNull ImageView ivProjectFileMenu, @NonNull LinearLayout llFileTextGroup,
      @NonNull TextView tvFileDate, @NonNull TextView tvFileInfo, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.flReplyFileImage = flReplyFileImage;
    this.ivCheckbox = ivCheckbox;
    this.ivDrmImage = ivDrmImage;
    this.ivFileImage = ivFileImage;
    this.ivLine = ivLine;
    this.ivProjectFileMenu = ivProjectFileMenu;
    this.llFileTextGroup = llFileTextGroup;
    this.tvFileDate = tvFileDate;
    this.tvFileInfo = tvFileInfo;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is the top view of the inflated item.
    return rootView;
  }

  @NonNull
  public static ProjectFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own root rather than the parent.
    // When attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.project_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectFileListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Ids are checked in the order below. If several are missing, the exception names the
    // earliest; for example, with both fl_replyFileImage and iv_Line absent, only
    // fl_replyFileImage is reported.
    missingId: {
      id = R.id.fl_replyFileImage;
      FrameLayout flReplyFileImage = rootView.findViewById(id);
      if (flReplyFileImage == null) {
        break missingId;
      }

      id = R.id.iv_Checkbox;
      ImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_drmImage;
      ImageView ivDrmImage = rootView.findViewById(id);
      if (ivDrmImage == null) {
        break missingId;
      }

      id = R.id.iv_FileImage;
      ImageView ivFileImage = rootView.findViewById(id);
      if (ivFileImage == null) {
        break missingId;
      }

      id = R.id.iv_Line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_ProjectFileMenu;
      ImageView ivProjectFileMenu = rootView.findViewById(id);
      if (ivProjectFileMenu == null) {
        break missingId;
      }

      id = R.id.ll_FileTextGroup;
      LinearLayout llFileTextGroup = rootView.findViewById(id);
      if (llFileTextGroup == null) {
        break missingId;
      }

      id = R.id.tv_FileDate;
      TextView tvFileDate = rootView.findViewById(id);
      if (tvFileDate == null) {
        break missingId;
      }

      id = R.id.tv_FileInfo;
      TextView tvFileInfo = rootView.findViewById(id);
      if (tvFileInfo == null) {
        break missingId;
      }

      id = R.id.tv_FileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all ten ids are found.
      return new ProjectFileListItemBinding((LinearLayout) rootView, flReplyFileImage, ivCheckbox,
          ivDrmImage, ivFileImage, ivLine, ivProjectFileMenu, llFileTextGroup, tvFileDate,
          tvFileInfo, tvFileName);
    }
    // Converts the numeric id into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
