/*
 * Binds the login_permission_activity layout. Its ConstraintLayout root is exposed both through
 * getRoot and through the layout field, next to one required TextView. inflate builds the layout
 * and calls bind, which performs a single id lookup before building the binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class LoginPermissionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvPermissionInfo;

  private LoginPermissionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvPermissionInfo) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvPermissionInfo = tvPermissionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_permission_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPermissionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the id is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_PermissionInfo;
      TextView tvPermissionInfo = rootView.findViewById(id);
      if (tvPermissionInfo == null) {
        break missingId;
      }

      return new LoginPermissionActivityBinding((ConstraintLayout) rootView, layout,
          tvPermissionInfo);
    }
    // The only lookup that can break out of the block is tv_PermissionInfo, so this message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
