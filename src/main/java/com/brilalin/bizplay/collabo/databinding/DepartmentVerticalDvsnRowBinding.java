/*
 * Holds the views of one department_vertical_dvsn_row row: a selection checkbox, a right arrow, a
 * department LinearLayout with its name, and an invite RelativeLayout with its text, all under a
 * LinearLayout root. inflate creates the row, and bind resolves the six children by id in the
 * order cbSelect, iv_right_arrow, llDvsn, rlInvite, tvDvsnName, tvInvite. A holder is returned
 * only when all six are present. Otherwise the first missing id is reported by name in a
 * NullPointerException.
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

public final class DepartmentVerticalDvsnRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final LinearLayout dvsnLayout;

  @NonNull
  public final RelativeLayout inviteLayout;

  @NonNull
  public final TextView dvsnName;

  @NonNull
  public final TextView inviteText;

  private DepartmentVerticalDvsnRowBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox selectCheckBox, @NonNull ImageView rightArrow,
      @NonNull LinearLayout dvsnLayout, @NonNull RelativeLayout inviteLayout,
      @NonNull TextView dvsnName, @NonNull TextView inviteText) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.rightArrow = rightArrow;
    this.dvsnLayout = dvsnLayout;
    this.inviteLayout = inviteLayout;
    this.dvsnName = dvsnName;
    this.inviteText = inviteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentVerticalDvsnRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's own layout params from XML are not applied. Passing the
    // container with attachToParent false applies them without adding the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentVerticalDvsnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. Attaching happens only in the branch below, so bind
    // always receives the row's own root.
    View root = inflater.inflate(R.layout.department_vertical_dvsn_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentVerticalDvsnRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id and fails below.
    int id;
    missingId: {
      CheckBox selectCheckBox = rootView.findViewById(R.id.cbSelect);
      if (selectCheckBox == null) {
        id = R.id.cbSelect;
        break missingId;
      }

      ImageView rightArrow = rootView.findViewById(R.id.iv_right_arrow);
      if (rightArrow == null) {
        id = R.id.iv_right_arrow;
        break missingId;
      }

      // DepartmentHorizontalCellBinding uses the same llDvsn id. Each holder searches only its own
      // rootView, so the shared id does not clash.
      LinearLayout dvsnLayout = rootView.findViewById(R.id.llDvsn);
      if (dvsnLayout == null) {
        id = R.id.llDvsn;
        break missingId;
      }

      RelativeLayout inviteLayout = rootView.findViewById(R.id.rlInvite);
      if (inviteLayout == null) {
        id = R.id.rlInvite;
        break missingId;
      }

      TextView dvsnName = rootView.findViewById(R.id.tvDvsnName);
      if (dvsnName == null) {
        id = R.id.tvDvsnName;
        break missingId;
      }

      TextView inviteText = rootView.findViewById(R.id.tvInvite);
      if (inviteText == null) {
        id = R.id.tvInvite;
        break missingId;
      }

      // Fields take the found views in lookup order. The root cast requires a LinearLayout at the
      // top of the layout.
      return new DepartmentVerticalDvsnRowBinding((LinearLayout) rootView, selectCheckBox,
          rightArrow, dvsnLayout, inviteLayout, dvsnName, inviteText);
    }
    // Reached only through a break, so id is always assigned here. getResourceName turns it into a
    // readable name, such as the tvInvite entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
