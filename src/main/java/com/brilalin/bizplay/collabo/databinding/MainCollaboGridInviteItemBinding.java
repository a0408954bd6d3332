/*
 * Holds typed references for one invite item of the main collaboration grid. Under a FrameLayout
 * root it finds a frame, a user photo, a LinearLayout and four text views: the invite message, the
 * invite status, the project name and tvUserPhotoErrorName. inflate builds
 * main_collabo_grid_invite_item and calls bind. bind looks up all seven ids in order, then returns
 * a binding with every field non-null or throws with the name of the first missing view.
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

public final class MainCollaboGridInviteItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id rather than taken from the root cast; findViewById also matches the root
   * itself if the root carries this id.
   */
  @NonNull
  public final FrameLayout flGridItemView;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final LinearLayout llGridInviteItem;

  @NonNull
  public final TextView tvInviteMessage;

  @NonNull
  public final TextView tvInviteStatus;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvUserPhotoErrorName;

  private MainCollaboGridInviteItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGridItemView, @NonNull ImageView ivUserPhoto,
      @NonNull LinearLayout llGridInviteItem, @NonNull TextView tvInviteMessage,
      @NonNull TextView tvInviteStatus, @NonNull TextView tvProjectName,
      @NonNull TextView tvUserPhotoErrorName) {
    this.rootView = rootView;
    this.flGridItemView = flGridItemView;
    this.ivUserPhoto = ivUserPhoto;
    this.llGridInviteItem = llGridInviteItem;
    this.tvInviteMessage = tvInviteMessage;
    this.tvInviteStatus = tvInviteStatus;
    this.tvProjectName = tvProjectName;
    this.tvUserPhotoErrorName = tvUserPhotoErrorName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCollaboGridInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the item gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCollaboGridInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the returned view is the item's own root; when asked, it is
    // attached to the parent by hand below.
    View root = inflater.inflate(R.layout.main_collabo_grid_invite_item, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCollaboGridInviteItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.fl_GridItemView;
      FrameLayout flGridItemView = rootView.findViewById(id);
      if (flGridItemView == null) {
        break missingId;
      }

      id = R.id.iv_UserPhoto;
      ImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.ll_GridInviteItem;
      LinearLayout llGridInviteItem = rootView.findViewById(id);
      if (llGridInviteItem == null) {
        break missingId;
      }

      id = R.id.tv_InviteMessage;
      TextView tvInviteMessage = rootView.findViewById(id);
      if (tvInviteMessage == null) {
        break missingId;
      }

      id = R.id.tv_InviteStatus;
      TextView tvInviteStatus = rootView.findViewById(id);
      if (tvInviteStatus == null) {
        break missingId;
      }

      id = R.id.tv_ProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_UserPhotoErrorName;
      TextView tvUserPhotoErrorName = rootView.findViewById(id);
      if (tvUserPhotoErrorName == null) {
        break missingId;
      }

      // The root cast happens last, after all seven lookups; a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new MainCollaboGridInviteItemBinding((FrameLayout) rootView, flGridItemView, ivUserPhoto,
          llGridInviteItem, tvInviteMessage, tvInviteStatus, tvProjectName, tvUserPhotoErrorName);
    }
    // For example, if every view exists except tv_InviteStatus, the break happens with id equal to
    // R.id.tv_InviteStatus, so the message names that view even though later ids were never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
