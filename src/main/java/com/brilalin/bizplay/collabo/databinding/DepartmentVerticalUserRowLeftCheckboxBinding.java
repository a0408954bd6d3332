/*
 * Holds typed references to the views of one user row inflated from
 * R.layout.department_vertical_user_row_left_checkbox. Its fields have the same names and types as
 * those of DepartmentVerticalUserRowBinding. The two classes share only the ViewBinding interface,
 * so code serving both rows must handle each type separately or copy the references out. inflate
 * creates the view, and bind resolves the eight children or throws naming the first id it could
 * not find.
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

public final class DepartmentVerticalUserRowLeftCheckboxBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind means only a layout rooted in a LinearLayout can produce
   * an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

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

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a view from the same tree.
   */
  private DepartmentVerticalUserRowLeftCheckboxBinding(@NonNull LinearLayout rootView,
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
  public static DepartmentVerticalUserRowLeftCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentVerticalUserRowLeftCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that root is the row, not parent. Attaching, if asked for,
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.department_vertical_user_row_left_checkbox, parent, false);
    // Requires a non-null parent in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentVerticalUserRowLeftCheckboxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts the bind.
    int id;
    // Each failed lookup breaks out with id already updated, which is what lets the single throw
    // below report the right view.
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

      // Built only when none of the eight lookups came back null.
      return new DepartmentVerticalUserRowLeftCheckboxBinding((LinearLayout) rootView, cbSelect,
          ivUser, llUser, rlInvite, tvDvsn, tvInvite, tvUserJbcl, tvUserName);
    }
    // For instance, a layout lacking tvUserJbcl passes the first six checks and breaks at the
    // seventh, and the message carries the resource name for R.id.tvUserJbcl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
