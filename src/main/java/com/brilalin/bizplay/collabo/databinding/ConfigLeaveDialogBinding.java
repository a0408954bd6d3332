/*
 * View-binding holder for the config_leave_dialog layout, with a RelativeLayout root, a checkbox
 * and two text views. inflate creates the tree and hands its root to bind. bind finds the three
 * children by id in order, then either builds the holder or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ConfigLeaveDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkLeave;

  @NonNull
  public final TextView tvLeaveDescription1;

  @NonNull
  public final TextView tvLeaveDescription2;

  private ConfigLeaveDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox chkLeave, @NonNull TextView tvLeaveDescription1,
      @NonNull TextView tvLeaveDescription2) {
    this.rootView = rootView;
    this.chkLeave = chkLeave;
    this.tvLeaveDescription1 = tvLeaveDescription1;
    this.tvLeaveDescription2 = tvLeaveDescription2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigLeaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root keeps no parent layout params until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigLeaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the dialog root itself; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.config_leave_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigLeaveDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break occurs it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.chk_leave;
      AppCompatCheckBox chkLeave = rootView.findViewById(id);
      if (chkLeave == null) {
        break missingId;
      }

      id = R.id.tv_leave_description1;
      TextView tvLeaveDescription1 = rootView.findViewById(id);
      if (tvLeaveDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_leave_description2;
      TextView tvLeaveDescription2 = rootView.findViewById(id);
      if (tvLeaveDescription2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout for the
      // cast to hold.
      return new ConfigLeaveDialogBinding((RelativeLayout) rootView, chkLeave,
          tvLeaveDescription1, tvLeaveDescription2);
    }
    // The resource name, not the raw int, goes into the exception text, so the failing view is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
