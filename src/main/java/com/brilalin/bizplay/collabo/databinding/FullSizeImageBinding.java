/*
 * Holds direct references to the full-size image layout's close button and photo, found by id once
 * instead of on each use. inflate always inflates detached and then binds. bind checks each
 * required view in turn and throws an error naming the first missing id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class FullSizeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivPhoto;

  private FullSizeImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBtnClose,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullSizeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullSizeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind runs on the new root alone. Attaching, if asked for, is
    // done by hand next.
    View root = inflater.inflate(R.layout.full_size_image, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but passing null with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullSizeImageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was not
    // found.
    missingId: {
      id = R.id.iv_btn_close;
      ImageView ivBtnClose = rootView.findViewById(id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FullSizeImageBinding((RelativeLayout) rootView, ivBtnClose, ivPhoto);
    }
    // Turns the numeric id into its full resource name, in package:id/name form, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
