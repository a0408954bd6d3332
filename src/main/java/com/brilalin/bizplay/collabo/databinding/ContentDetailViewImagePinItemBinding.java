/*
 * Wraps the image pin item layout so callers get its root ConstraintLayout and four child views as
 * typed, non-null fields. Both inflate overloads end in bind, which looks up each child by id
 * under the root. It then either builds the holder or throws, naming the first id it could not
 * find. Code that already has an inflated view can call bind directly and skip inflation.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * The constructor is private, so instances come only from bind, and every field has passed the
 * null checks there.
 */
public final class ContentDetailViewImagePinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImagePinItem;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPinTitle;

  @NonNull
  public final TextView tvPinTitleCenter;

  private ContentDetailViewImagePinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImagePinItem, @NonNull TextView tvCompanyName,
      @NonNull TextView tvPinTitle, @NonNull TextView tvPinTitleCenter) {
    this.rootView = rootView;
    this.ivImagePinItem = ivImagePinItem;
    this.tvCompanyName = tvCompanyName;
    this.tvPinTitle = tvPinTitle;
    this.tvPinTitleCenter = tvPinTitleCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ContentDetailViewImagePinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a parent only supplies layout
   * params, and the inflated root is what gets returned. Attaching is a separate addView call,
   * which means passing true with a null parent fails at that call.
   */
  @NonNull
  public static ContentDetailViewImagePinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_detail_view_image_pin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailViewImagePinItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // If tv_PinTitle is absent, the first two lookups succeed and id is left as R.id.tv_PinTitle.
    // The break then skips the return and the exception names that id.
    missingId: {
      id = R.id.iv_ImagePinItem;
      ImageView ivImagePinItem = rootView.findViewById(id);
      if (ivImagePinItem == null) {
        break missingId;
      }

      id = R.id.tv_CompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_PinTitle;
      TextView tvPinTitle = rootView.findViewById(id);
      if (tvPinTitle == null) {
        break missingId;
      }

      id = R.id.tv_PinTitleCenter;
      TextView tvPinTitleCenter = rootView.findViewById(id);
      if (tvPinTitleCenter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ContentDetailViewImagePinItemBinding((ConstraintLayout) rootView, ivImagePinItem,
          tvCompanyName, tvPinTitle, tvPinTitleCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
