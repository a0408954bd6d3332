/*
 * Binds the profile_image_view layout, a RelativeLayout root, to a typed field for its single
 * image view. The inflate overloads build the tree and hand it to bind, which fails with a
 * NullPointerException if the image id is absent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ProfileImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name differs from its layout id, iv_cust_detail, so search the XML by the id, not
   * the field name.
   */
  @NonNull
  public final ImageView custDetailImage;

  private ProfileImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView custDetailImage) {
    this.rootView = rootView;
    this.custDetailImage = custDetailImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout root; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cust_detail;
      ImageView custDetailImage = rootView.findViewById(id);
      if (custDetailImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ProfileImageViewBinding((RelativeLayout) rootView, custDetailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
