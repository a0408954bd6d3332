/*
 * Holds typed references to the views of the profile_photo_viewer layout, so callers can reach the
 * close button, the photo image, the swipe layout and the top menu bar without repeated lookups.
 * Both inflate overloads end in bind. bind looks up each required view under the root and either
 * builds the binding or throws, naming the first view it could not find. The fields are final once
 * the binding is built, and the root must be a RelativeLayout because bind casts it.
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

import com.custom.library.ui.SwipeBack.SwipeBackLayout;
import com.brilalin.bizplay.collabo.R;

public final class ProfilePhotoViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final SwipeBackLayout swipeLayout;

  @NonNull
  public final RelativeLayout topMenuBar;

  private ProfilePhotoViewerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivUserPhoto, @NonNull SwipeBackLayout swipeLayout,
      @NonNull RelativeLayout topMenuBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivUserPhoto = ivUserPhoto;
    this.swipeLayout = swipeLayout;
    this.topMenuBar = topMenuBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is the top view of the inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static ProfilePhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes produce no LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params and bind still
    // receives the layout's own root rather than the parent. When attachToParent is true the view
    // is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.profile_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhotoViewerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      ImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeBackLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.topMenuBar;
      RelativeLayout topMenuBar = rootView.findViewById(id);
      if (topMenuBar == null) {
        break missingId;
      }

      // The cast holds only when rootView is a RelativeLayout; any other root type throws
      // ClassCastException even if all four ids are found.
      return new ProfilePhotoViewerBinding((RelativeLayout) rootView, btnClose, ivUserPhoto,
          swipeLayout, topMenuBar);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
