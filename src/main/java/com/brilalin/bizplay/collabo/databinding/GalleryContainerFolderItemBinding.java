/*
 * Holds direct references to one row of the gallery folder list: two images, the row's
 * LinearLayout, and the folder name and image count texts. inflate always inflates without
 * attaching, adds the root to the parent only on request, then calls bind. bind finds the five
 * views by id in order and throws an error naming the first missing one.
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

public final class GalleryContainerFolderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivHeaderImg;

  /**
   * Found by id through findViewById, which also checks the root itself, so this may be the root
   * view or one of its children.
   */
  @NonNull
  public final LinearLayout llFolderItem;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvImgCount;

  private GalleryContainerFolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView11, @NonNull ImageView ivHeaderImg,
      @NonNull LinearLayout llFolderItem, @NonNull TextView tvFolderName,
      @NonNull TextView tvImgCount) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.ivHeaderImg = ivHeaderImg;
    this.llFolderItem = llFolderItem;
    this.tvFolderName = tvFolderName;
    this.tvImgCount = tvImgCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryContainerFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryContainerFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind works on the row's own root, not the parent.
    View root = inflater.inflate(R.layout.gallery_container_folder_item, parent, false);
    if (attachToParent) {
      // Passing a null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryContainerFolderItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id pointing at the missing view.
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.iv_header_img;
      ImageView ivHeaderImg = rootView.findViewById(id);
      if (ivHeaderImg == null) {
        break missingId;
      }

      id = R.id.ll_folder_item;
      LinearLayout llFolderItem = rootView.findViewById(id);
      if (llFolderItem == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_img_count;
      TextView tvImgCount = rootView.findViewById(id);
      if (tvImgCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new GalleryContainerFolderItemBinding((LinearLayout) rootView, imageView11, ivHeaderImg,
          llFolderItem, tvFolderName, tvImgCount);
    }
    // Converts the missing numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
