/*
 * Gives typed access to the views of one user row: a checkbox, a rounded user image, an inner
 * LinearLayout, an invite RelativeLayout and four text views. inflate builds
 * R.layout.department_vertical_user_row and hands the result to bind. bind resolves eight children
 * by id in a fixed order and returns a binding only if each one is present; otherwise it throws
 * with the name of the first id it could not find. The root must itself be a LinearLayout, because
 * bind casts it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brilalin.bizplay.collabo.R;

public final class DepartmentVerticalUserRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * RoundedImageView comes from the makeramen library and is an ImageView subclass, so ImageView
   * methods work on it.
   */
  @NonNull
  public final RoundedImageView ivUser;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final TextView tvDvsn;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvUserJbcl;

  @NonNull
  public final TextView tvUserName;

  private DepartmentVerticalUserRowBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull RoundedImageView ivUser, @NonNull LinearLayout llUser,
      @NonNull RelativeLayout rlInvite, @NonNull TextView tvDvsn, @NonNull TextView tvInvite,
      @NonNull TextView tvUserJbcl, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivUser = ivUser;
    this.llUser = llUser;
    this.rlInvite = rlInvite;
    this.tvDvsn = tvDvsn;
    this.tvInvite = tvInvite;
    this.tvUserJbcl = tvUserJbcl;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentVerticalUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentVerticalUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the row itself. With true it would
    // be parent, and bind would look up ids in the wrong tree.
    View root = inflater.inflate(R.layout.department_vertical_user_row, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException from this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentVerticalUserRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts the bind.
    int id;
    // Lookups run in field order from cbSelect to tvUserName, so when several ids are absent only
    // the earliest is reported, and fixing it may expose the next.
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ivUser;
      RoundedImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rlInvite;
      RelativeLayout rlInvite = rootView.findViewById(id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.tvDvsn;
      TextView tvDvsn = rootView.findViewById(id);
      if (tvDvsn == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvUserJbcl;
      TextView tvUserJbcl = rootView.findViewById(id);
      if (tvUserJbcl == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another ViewGroup type, even after all
      // eight lookups succeed.
      return new DepartmentVerticalUserRowBinding((LinearLayout) rootView, cbSelect, ivUser, llUser,
          rlInvite, tvDvsn, tvInvite, tvUserJbcl, tvUserName);
    }
    // Example: with ivUser and tvDvsn both absent, the break at ivUser fires first, id equals
    // R.id.ivUser, and the exception names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
