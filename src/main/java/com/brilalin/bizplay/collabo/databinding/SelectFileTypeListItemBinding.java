/*
 * Holds direct references to the four child views of the select_file_type_list_item layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and passes them all to the private constructor. If any lookup comes back empty, bind
 * stops at that id and throws instead of returning a partly filled binding.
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

public final class SelectFileTypeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileTypeImage;

  @NonNull
  public final ImageView fileTypeSelect;

  @NonNull
  public final LinearLayout fileTypeText;

  @NonNull
  public final TextView tvFileTypeText;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private SelectFileTypeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fileTypeImage, @NonNull ImageView fileTypeSelect,
      @NonNull LinearLayout fileTypeText, @NonNull TextView tvFileTypeText) {
    this.rootView = rootView;
    this.fileTypeImage = fileTypeImage;
    this.fileTypeSelect = fileTypeSelect;
    this.fileTypeText = fileTypeText;
    this.tvFileTypeText = tvFileTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFileTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached view that has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFileTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand afterwards, so bind receives the
    // inflated root rather than the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.select_file_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFileTypeListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found, which the code below turns into a resource name.
    int id;
    missingId: {
      id = R.id.iv_FileTypeImage;
      ImageView fileTypeImage = rootView.findViewById(id);
      if (fileTypeImage == null) {
        break missingId;
      }

      id = R.id.iv_FileTypeSelect;
      ImageView fileTypeSelect = rootView.findViewById(id);
      if (fileTypeSelect == null) {
        break missingId;
      }

      id = R.id.ll_FileType;
      LinearLayout fileTypeText = rootView.findViewById(id);
      if (fileTypeText == null) {
        break missingId;
      }

      id = R.id.tv_FileTypeText;
      TextView tvFileTypeText = rootView.findViewById(id);
      if (tvFileTypeText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root view of another type throws
      // ClassCastException here, even after all four lookups succeeded.
      return new SelectFileTypeListItemBinding((LinearLayout) rootView, fileTypeImage,
          fileTypeSelect, fileTypeText, tvFileTypeText);
    }
    // Reached only through a break. For example, if iv_FileTypeSelect is absent, id still equals
    // R.id.iv_FileTypeSelect and the message names that resource; the image found before it is
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
