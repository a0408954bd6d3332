/*
 * Holds typed references to the views of the post_map_item layout under a ConstraintLayout root: a
 * FrameLayout container, a place icon, two text views and two layout groups. The inflate overloads
 * build the layout and pass its root to bind, which finds six views by ID. bind builds the binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException that names the first
 * missing view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class PostMapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGoogleMap;

  @NonNull
  public final ImageView ivPlaceIcon;

  /**
   * Typed as LinearLayout here, while the rl_Item ID maps to a RelativeLayout in the other item
   * bindings; each binding follows its own layout file.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final RelativeLayout rlPlaceLayout;

  @NonNull
  public final TextView tvPlaceAddress;

  @NonNull
  public final TextView tvPlaceName;

  private PostMapItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flGoogleMap,
      @NonNull ImageView ivPlaceIcon, @NonNull LinearLayout rlItem,
      @NonNull RelativeLayout rlPlaceLayout, @NonNull TextView tvPlaceAddress,
      @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.flGoogleMap = flGoogleMap;
    this.ivPlaceIcon = ivPlaceIcon;
    this.rlItem = rlItem;
    this.rlPlaceLayout = rlPlaceLayout;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.post_map_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMapItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Views are checked in field order. For example, if only tv_PlaceAddress and tv_PlaceName are
    // absent, four lookups pass and the message names tv_PlaceAddress.
    missingId: {
      id = R.id.fl_googleMap;
      FrameLayout flGoogleMap = (FrameLayout) rootView.findViewById(id);
      if (flGoogleMap == null) {
        break missingId;
      }

      id = R.id.iv_PlaceIcon;
      ImageView ivPlaceIcon = (ImageView) rootView.findViewById(id);
      if (ivPlaceIcon == null) {
        break missingId;
      }

      id = R.id.rl_Item;
      // If the view with this ID is not a LinearLayout, the cast throws ClassCastException rather
      // than the missing-view error.
      LinearLayout rlItem = (LinearLayout) rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rl_PlaceLayout;
      RelativeLayout rlPlaceLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlPlaceLayout == null) {
        break missingId;
      }

      id = R.id.tv_PlaceAddress;
      TextView tvPlaceAddress = (TextView) rootView.findViewById(id);
      if (tvPlaceAddress == null) {
        break missingId;
      }

      id = R.id.tv_PlaceName;
      TextView tvPlaceName = (TextView) rootView.findViewById(id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast.
      return new PostMapItemBinding((ConstraintLayout) rootView, flGoogleMap, ivPlaceIcon, rlItem,
          rlPlaceLayout, tvPlaceAddress, tvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
