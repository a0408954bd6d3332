/*
 * Wraps the permission_item layout, a RelativeLayout tree, in an object exposing eight typed child
 * views: four image views, two nested RelativeLayouts and two text views. inflate builds the tree
 * and passes it to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when all of them are found. The fields are final and set once in the private constructor,
 * so a binding keeps pointing at the tree it was bound from.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDescriptionArrow;

  @NonNull
  public final ImageView ivDescriptionImage;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final RelativeLayout rlPermissionDescription;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionDescription;

  private PermissionItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDescriptionArrow, @NonNull ImageView ivDescriptionImage,
      @NonNull ImageView ivPermission, @NonNull RelativeLayout rlPermission,
      @NonNull RelativeLayout rlPermissionDescription, @NonNull TextView tvPermission,
      @NonNull TextView tvPermissionDescription) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivDescriptionArrow = ivDescriptionArrow;
    this.ivDescriptionImage = ivDescriptionImage;
    this.ivPermission = ivPermission;
    this.rlPermission = rlPermission;
    this.rlPermissionDescription = rlPermissionDescription;
    this.tvPermission = tvPermission;
    this.tvPermissionDescription = tvPermissionDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is a separate
    // addView call, so the inflater returns the layout root rather than the parent, and bind
    // receives that root in both cases.
    View root = inflater.inflate(R.layout.permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before calling findViewById, and a null result breaks out of this block,
    // skipping the return and landing on the throw. For example, if ivArrow is found but
    // ivDescriptionArrow is not, id still equals R.id.ivDescriptionArrow at the break, so the
    // message names that view; the lookups after it are never tried.
    missingId: {
      id = R.id.ivArrow;
      // findViewById searches the root and all of its descendants, so each child may sit at any
      // depth in the layout.
      ImageView ivArrow = rootView.findViewById(R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDescriptionArrow;
      ImageView ivDescriptionArrow = rootView.findViewById(R.id.ivDescriptionArrow);
      if (ivDescriptionArrow == null) {
        break missingId;
      }

      id = R.id.ivDescriptionImage;
      ImageView ivDescriptionImage = rootView.findViewById(R.id.ivDescriptionImage);
      if (ivDescriptionImage == null) {
        break missingId;
      }

      id = R.id.ivPermission;
      ImageView ivPermission = rootView.findViewById(R.id.ivPermission);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.rlPermission;
      RelativeLayout rlPermission = rootView.findViewById(R.id.rlPermission);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.rlPermissionDescription;
      RelativeLayout rlPermissionDescription = rootView.findViewById(R.id.rlPermissionDescription);
      if (rlPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = rootView.findViewById(R.id.tvPermission);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tvPermissionDescription;
      TextView tvPermissionDescription = rootView.findViewById(R.id.tvPermissionDescription);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. The cast requires the inflated
      // root to be a RelativeLayout and throws ClassCastException otherwise.
      return new PermissionItemBinding((RelativeLayout) rootView, ivArrow, ivDescriptionArrow,
          ivDescriptionImage, ivPermission, rlPermission, rlPermissionDescription, tvPermission,
          tvPermissionDescription);
    }
    // This line is reached only through a break. getResourceName turns the failing id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
