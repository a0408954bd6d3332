/*
 * Holds typed references to the six child views of one gallery grid cell under a FrameLayout root:
 * two queue images, a count background image, a custom image and two text views. inflate creates
 * the cell view and hands it to bind. bind looks the children up in a fixed order and stops at the
 * first missing one, naming its id in a NullPointerException. A binding therefore either holds all
 * six views or is never built.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class GalleryContainerGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgQueue;

  @NonNull
  public final ImageView imgQueueMultiSelected;

  @NonNull
  public final ImageView ivCountBackground;

  @NonNull
  public final ImageView ivImgCustom;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvVTime;

  private GalleryContainerGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgQueue, @NonNull ImageView imgQueueMultiSelected,
      @NonNull ImageView ivCountBackground, @NonNull ImageView ivImgCustom,
      @NonNull TextView tvImageCount, @NonNull TextView tvVTime) {
    this.rootView = rootView;
    this.imgQueue = imgQueue;
    this.imgQueueMultiSelected = imgQueueMultiSelected;
    this.ivCountBackground = ivCountBackground;
    this.ivImgCustom = ivImgCustom;
    this.tvImageCount = tvImageCount;
    this.tvVTime = tvVTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryContainerGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryContainerGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done after inflation so that bind
    // always receives the cell's own root view.
    View root = inflater.inflate(R.layout.gallery_container_grid_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryContainerGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // The lookups run in this order, and id always holds the last id tried. For example, if
      // imgQueue and imgQueueMultiSelected exist but iv_countBackGround does not, the break leaves
      // id at R.id.iv_countBackGround and the message names it.
      id = R.id.imgQueue;
      ImageView imgQueue = rootView.findViewById(id);
      if (imgQueue == null) {
        break missingId;
      }

      id = R.id.imgQueueMultiSelected;
      ImageView imgQueueMultiSelected = rootView.findViewById(id);
      if (imgQueueMultiSelected == null) {
        break missingId;
      }

      // Resource ids are spelled differently from the fields (iv_countBackGround for
      // ivCountBackground), so renaming an id in the layout means changing the matching line here.
      id = R.id.iv_countBackGround;
      ImageView ivCountBackground = rootView.findViewById(id);
      if (ivCountBackground == null) {
        break missingId;
      }

      id = R.id.iv_imgCustom;
      ImageView ivImgCustom = rootView.findViewById(id);
      if (ivImgCustom == null) {
        break missingId;
      }

      id = R.id.tv_imageCount;
      TextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_vTime;
      TextView tvVTime = rootView.findViewById(id);
      if (tvVTime == null) {
        break missingId;
      }

      // The cast requires the cell layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new GalleryContainerGridItemBinding((FrameLayout) rootView, imgQueue,
          imgQueueMultiSelected, ivCountBackground, ivImgCustom, tvImageCount, tvVTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
