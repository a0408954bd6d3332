/*
 * Holds typed references to the permission screen layout, whose root is a RelativeLayout, and
 * seven of its child views. inflate inflates permission_activity and hands the root to bind. bind
 * resolves each id in turn and either returns a binding whose references are all non-null or
 * throws naming the first missing id. getRoot returns the view bind was given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class PermissionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Typed as plain View, so bind does no cast for it and any view type with this id is accepted.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final TextView tvHowToUse;

  @NonNull
  public final TextView tvNeedPermission;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private PermissionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull View horizontalLine,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvContents, @NonNull TextView tvHowToUse,
      @NonNull TextView tvNeedPermission) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.horizontalLine = horizontalLine;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.rvContents = rvContents;
    this.tvHowToUse = tvHowToUse;
    this.tvNeedPermission = tvNeedPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so inflate returns the layout root that
    // bind searches rather than the parent.
    View root = inflater.inflate(R.layout.permission_activity, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionActivityBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still names the failed id after a break.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if rvContents is
    // absent, id is R.id.rvContents and the two text view lookups are skipped.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = (AppCompatButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      LinearLayout rlBottom = (LinearLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvContents;
      RecyclerView rvContents = (RecyclerView) rootView.findViewById(id);
      if (rvContents == null) {
        break missingId;
      }

      id = R.id.tvHowToUse;
      TextView tvHowToUse = (TextView) rootView.findViewById(id);
      if (tvHowToUse == null) {
        break missingId;
      }

      id = R.id.tvNeedPermission;
      TextView tvNeedPermission = (TextView) rootView.findViewById(id);
      if (tvNeedPermission == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new PermissionActivityBinding((RelativeLayout) rootView, btnConfirm, horizontalLine,
          rlBottom, rlTop, rvContents, tvHowToUse, tvNeedPermission);
    }
    // Reached only through a break, so the id here is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name as package:id/entry, for example
    // "com.brilalin.bizplay.collabo:id/btnConfirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
