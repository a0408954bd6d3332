/*
 * Binds the select_project_background_color_dialog layout, a LinearLayout root holding seven
 * colour ImageViews, to final fields. Both inflate overloads produce a detached root, attach it to
 * the parent only on request, and then call bind. bind finds the seven images in a fixed order and
 * builds the binding only when all of them exist; otherwise it throws with the name of the first
 * missing id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class SelectProjectBackgroundColorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blueColorImage;

  @NonNull
  public final ImageView grayColorImage;

  @NonNull
  public final ImageView greenColorImage;

  @NonNull
  public final ImageView orangeColorImage;

  @NonNull
  public final ImageView purpleColorImage;

  @NonNull
  public final ImageView redColorImage;

  @NonNull
  public final ImageView whiteColorImage;

  /**
   * Private, so instances come only from bind, which guarantees that all eight arguments are
   * non-null.
   */
  private SelectProjectBackgroundColorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blueColorImage, @NonNull ImageView grayColorImage,
      @NonNull ImageView greenColorImage, @NonNull ImageView orangeColorImage,
      @NonNull ImageView purpleColorImage, @NonNull ImageView redColorImage,
      @NonNull ImageView whiteColorImage) {
    this.rootView = rootView;
    this.blueColorImage = blueColorImage;
    this.grayColorImage = grayColorImage;
    this.greenColorImage = greenColorImage;
    this.orangeColorImage = orangeColorImage;
    this.purpleColorImage = purpleColorImage;
    this.redColorImage = redColorImage;
    this.whiteColorImage = whiteColorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProjectBackgroundColorDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProjectBackgroundColorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that bind receives this layout's root; if
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.select_project_background_color_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProjectBackgroundColorDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup so that, after a break, the exception below can name
    // the view that was not found.
    int id;
    missingId: {
      // Lookups run blue, gray, green, orange, purple, red, white. Only the first missing id is
      // reported, even when several are absent.
      id = R.id.iv_color_blue;
      ImageView blueColorImage = rootView.findViewById(id);
      if (blueColorImage == null) {
        break missingId;
      }

      id = R.id.iv_color_gray;
      ImageView grayColorImage = rootView.findViewById(id);
      if (grayColorImage == null) {
        break missingId;
      }

      id = R.id.iv_color_green;
      ImageView greenColorImage = rootView.findViewById(id);
      if (greenColorImage == null) {
        break missingId;
      }

      id = R.id.iv_color_orange;
      ImageView orangeColorImage = rootView.findViewById(id);
      if (orangeColorImage == null) {
        break missingId;
      }

      id = R.id.iv_color_purple;
      ImageView purpleColorImage = rootView.findViewById(id);
      if (purpleColorImage == null) {
        break missingId;
      }

      id = R.id.iv_color_red;
      ImageView redColorImage = rootView.findViewById(id);
      if (redColorImage == null) {
        break missingId;
      }

      id = R.id.iv_color_white;
      ImageView whiteColorImage = rootView.findViewById(id);
      if (whiteColorImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven images are found, so a root view of
      // another type fails here with ClassCastException rather than the missing-view error.
      return new SelectProjectBackgroundColorDialogBinding((LinearLayout) rootView, blueColorImage,
          grayColorImage, greenColorImage, orangeColorImage, purpleColorImage, redColorImage,
          whiteColorImage);
    }
    // For example, if iv_color_green is absent, id still holds R.id.iv_color_green and
    // getResourceName returns its full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
