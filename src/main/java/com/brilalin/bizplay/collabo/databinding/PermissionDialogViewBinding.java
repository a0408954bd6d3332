/*
 * Inflates or wraps the permission_dialog_view layout and exposes its LinearLayout root and its
 * tvConfirm text view. Both inflate overloads build the view tree and then delegate to bind, so
 * every binding passes the same lookup and root cast.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class PermissionDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  private PermissionDialogViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root for bind to cast; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.permission_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogViewBinding bind(@NonNull View rootView) {
    TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
    if (tvConfirm == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.tvConfirm);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
    return new PermissionDialogViewBinding((LinearLayout) rootView, tvConfirm);
  }
}
