/*
 * Binds the photo item layout, a LinearLayout root holding two ImageViews and a page TextView, and
 * exposes them as final fields. Inflation goes through the same path as the other holders: inflate
 * the layout unattached, optionally add it to the parent, then bind by id. Only the first id
 * missing in lookup order is reported, as a NullPointerException.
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

public final class ContentDetailViewPhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvImagePage;

  private ContentDetailViewPhotoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDefault, @NonNull ImageView ivPhoto, @NonNull TextView tvImagePage) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.ivPhoto = ivPhoto;
    this.tvImagePage = tvImagePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ContentDetailViewPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailViewPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the item itself rather than at the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.content_detail_view_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailViewPhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // Lookups run in the order iv_default, iv_Photo, tv_ImagePage. If only iv_Photo is missing, id
    // still holds R.id.iv_Photo when the break lands below, so that name goes into the message.
    missingId: {
      id = R.id.iv_default;
      // findViewById takes its type from the assignment, so a view with this id that is not an
      // ImageView throws ClassCastException instead of reaching the null check.
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_Photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_ImagePage;
      TextView tvImagePage = rootView.findViewById(id);
      if (tvImagePage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ContentDetailViewPhotoItemBinding((LinearLayout) rootView, ivDefault, ivPhoto,
          tvImagePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
