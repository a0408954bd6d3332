/*
 * Wraps the detail_view_image layout, whose root is a LinearLayout, and exposes its frame, image
 * and "more view" text child as fields so callers skip repeated lookups. An instance comes either
 * from inflate, which builds the view tree and passes it to bind, or from bind on a tree that
 * already exists. bind resolves every child before the constructor runs, so a built instance
 * always holds all four views.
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

public final class DetailViewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMoreView;

  private DetailViewImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImage,
      @NonNull ImageView ivImage, @NonNull TextView tvMoreView) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.tvMoreView = tvMoreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: a given parent only supplies layout params, and addView
    // below does the attaching. addView throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.detail_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailViewImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.flImage;
      FrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvMoreView;
      TextView tvMoreView = rootView.findViewById(id);
      if (tvMoreView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new DetailViewImageBinding((LinearLayout) rootView, flImage, ivImage, tvMoreView);
    }
    // id still holds the lookup that failed. For example, if the frame was found but the image was
    // not, id is R.id.ivImage and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
