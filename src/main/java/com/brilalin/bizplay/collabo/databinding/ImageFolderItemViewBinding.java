/*
 * Binds the image_folder_item_view layout, rooted in a LinearLayout, to a holder of its two text
 * views. inflate forwards to bind, which throws a NullPointerException naming text_view_count or
 * text_view_name, whichever is missing first.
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

public final class ImageFolderItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This comes from R.id.text_view_count. It is searched first, so if both ids are missing, this
   * one is reported.
   */
  @NonNull
  public final TextView countText;

  /**
   * This comes from R.id.text_view_name.
   */
  @NonNull
  public final TextView nameText;

  private ImageFolderItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.countText = countText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFolderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached, and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFolderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is passed to bind.
    View root = inflater.inflate(R.layout.image_folder_item_view, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFolderItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.text_view_count;
      TextView countText = rootView.findViewById(R.id.text_view_count);
      if (countText == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView nameText = rootView.findViewById(R.id.text_view_name);
      if (nameText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both text views are found.
      return new ImageFolderItemViewBinding((LinearLayout) rootView, countText, nameText);
    }
    // The int id is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
