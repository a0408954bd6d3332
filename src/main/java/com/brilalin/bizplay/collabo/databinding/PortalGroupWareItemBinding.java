/*
 * Inflates or wraps the portal_group_ware_item layout, a LinearLayout holding two image views and
 * one text view, and exposes them as final fields. inflate creates the tree and defers to bind.
 * bind checks each child in field order and either returns a complete binding or throws, naming
 * the first child it could not find.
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

public final class PortalGroupWareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckImage;

  @NonNull
  public final ImageView ivIconImage;

  @NonNull
  public final TextView tvIconName;

  private PortalGroupWareItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckImage, @NonNull ImageView ivIconImage,
      @NonNull TextView tvIconName) {
    this.rootView = rootView;
    this.ivCheckImage = ivCheckImage;
    this.ivIconImage = ivIconImage;
    this.tvIconName = tvIconName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortalGroupWareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortalGroupWareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params. Attaching is done afterwards with
    // addView so that the inflated root, not the parent, reaches bind, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.portal_group_ware_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortalGroupWareItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of the block with id still set to the view that failed. For
    // instance, if iv_CheckImage and iv_IconImage resolve but tv_IconName does not, the exception
    // names tv_IconName.
    missingId: {
      id = R.id.iv_CheckImage;
      ImageView ivCheckImage = rootView.findViewById(R.id.iv_CheckImage);
      if (ivCheckImage == null) {
        break missingId;
      }

      id = R.id.iv_IconImage;
      ImageView ivIconImage = rootView.findViewById(R.id.iv_IconImage);
      if (ivIconImage == null) {
        break missingId;
      }

      id = R.id.tv_IconName;
      TextView tvIconName = rootView.findViewById(R.id.tv_IconName);
      if (tvIconName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PortalGroupWareItemBinding((LinearLayout) rootView, ivCheckImage, ivIconImage,
          tvIconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
