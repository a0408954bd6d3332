/*
 * Gives typed access to the views of one row layout: a checkbox, an arrow image, an inner
 * LinearLayout, an invite RelativeLayout and two text views. Both inflate overloads create the row
 * from R.layout.department_vertical_dvsn_row_left_checkbox and pass it to bind, which looks up
 * each child by id and either builds the binding or throws. All fields are final, so an instance
 * stays tied to the views it was built with, and a different row view needs its own bind call.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class DepartmentVerticalDvsnRowLeftCheckboxBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to LinearLayout, so a layout
   * with any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llDvsn;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final TextView tvDvsnName;

  @NonNull
  public final TextView tvInvite;

  private DepartmentVerticalDvsnRowLeftCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivRightArrow, @NonNull LinearLayout llDvsn,
      @NonNull RelativeLayout rlInvite, @NonNull TextView tvDvsnName, @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivRightArrow = ivRightArrow;
    this.llDvsn = llDvsn;
    this.rlInvite = rlInvite;
    this.tvDvsnName = tvDvsnName;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentVerticalDvsnRowLeftCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentVerticalDvsnRowLeftCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants the row attached. With true, inflate would
    // return the parent instead of the row, and bind would search and cast the wrong view. Passing
    // parent still builds the row's layout params for it.
    View root = inflater.inflate(R.layout.department_vertical_dvsn_row_left_checkbox, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentVerticalDvsnRowLeftCheckboxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts the bind.
    int id;
    // A break leaves this block before the return, so control reaches the throw with id holding
    // the id that was not found.
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.llDvsn;
      LinearLayout llDvsn = rootView.findViewById(id);
      if (llDvsn == null) {
        break missingId;
      }

      id = R.id.rlInvite;
      RelativeLayout rlInvite = rootView.findViewById(id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.tvDvsnName;
      TextView tvDvsnName = rootView.findViewById(id);
      if (tvDvsnName == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      return new DepartmentVerticalDvsnRowLeftCheckboxBinding((LinearLayout) rootView, cbSelect,
          ivRightArrow, llDvsn, rlInvite, tvDvsnName, tvInvite);
    }
    // For example, if cbSelect resolves but the arrow does not, id is R.id.iv_right_arrow, and the
    // message ends with its full name in getResourceName's package:id/iv_right_arrow form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
