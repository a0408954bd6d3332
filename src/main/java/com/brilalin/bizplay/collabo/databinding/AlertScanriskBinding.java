/*
 * Wraps an inflated alert_scanrisk view tree in an object with typed references to its five named
 * children. inflate builds the tree from R.layout.alert_scanrisk and hands its root to bind. bind
 * looks up each child by id and stops at the first one that is absent, throwing a
 * NullPointerException that names its resource. The root must be a RelativeLayout, because bind
 * casts it to one.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class AlertScanriskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView dxCode;

  @NonNull
  public final TextView dxDescription;

  @NonNull
  public final AppCompatButton dxOk;

  @NonNull
  public final TextView dxReason;

  @NonNull
  public final TextView dxTitle;

  private AlertScanriskBinding(@NonNull RelativeLayout root, @NonNull TextView dxCode,
      @NonNull TextView dxDescription, @NonNull AppCompatButton dxOk, @NonNull TextView dxReason,
      @NonNull TextView dxTitle) {
    this.root = root;
    this.dxCode = dxCode;
    this.dxDescription = dxDescription;
    this.dxOk = dxOk;
    this.dxReason = dxReason;
    this.dxTitle = dxTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlertScanriskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertScanriskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. A given parent is still used to build the root's layout parameters, and the root
    // is added to it by hand below.
    View root = inflater.inflate(R.layout.alert_scanrisk, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertScanriskBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view. For example, if only id_dx_ok is absent, the two earlier lookups pass and the message
    // names id_dx_ok.
    missingId: {
      id = R.id.id_dx_code;
      TextView dxCode = rootView.findViewById(R.id.id_dx_code);
      if (dxCode == null) {
        break missingId;
      }

      id = R.id.id_dx_description;
      TextView dxDescription = rootView.findViewById(R.id.id_dx_description);
      if (dxDescription == null) {
        break missingId;
      }

      id = R.id.id_dx_ok;
      AppCompatButton dxOk = rootView.findViewById(R.id.id_dx_ok);
      if (dxOk == null) {
        break missingId;
      }

      id = R.id.id_dx_reason;
      TextView dxReason = rootView.findViewById(R.id.id_dx_reason);
      if (dxReason == null) {
        break missingId;
      }

      id = R.id.id_dx_title;
      TextView dxTitle = rootView.findViewById(R.id.id_dx_title);
      if (dxTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new AlertScanriskBinding((RelativeLayout) rootView, dxCode, dxDescription, dxOk,
          dxReason, dxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
