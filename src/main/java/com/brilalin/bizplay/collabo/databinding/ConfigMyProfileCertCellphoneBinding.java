/*
 * View-binding holder for the config_my_profile_cert_cellphone layout, keeping its LinearLayout
 * root, a FrameLayout container and a Toolbar. bind looks up fl_Container and then
 * tb_cert_cellphone. If either is absent, it throws a NullPointerException carrying the resource
 * name of the first one not found.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ConfigMyProfileCertCellphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Toolbar tbCertCellphone;

  private ConfigMyProfileCertCellphoneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull Toolbar tbCertCellphone) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tbCertCellphone = tbCertCellphone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigMyProfileCertCellphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigMyProfileCertCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, whichever parent is given.
    View root = inflater.inflate(R.layout.config_my_profile_cert_cellphone, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigMyProfileCertCellphoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.fl_Container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tb_cert_cellphone;
      Toolbar tbCertCellphone = rootView.findViewById(id);
      if (tbCertCellphone == null) {
        break missingId;
      }

      // Reached only if both views exist; the root must be a LinearLayout or the cast throws.
      return new ConfigMyProfileCertCellphoneBinding((LinearLayout) rootView, flContainer,
          tbCertCellphone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
