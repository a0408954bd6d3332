/*
 * Inflates or wraps the portal_site_title_item layout, exposing its ConstraintLayout root and the
 * tv_Title text view. Both inflate overloads build the tree and delegate the lookup to bind.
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

public final class PortalSiteTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private PortalSiteTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortalSiteTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortalSiteTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root. Attaching is separate, so the returned
    // view is always the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.portal_site_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortalSiteTitleItemBinding bind(@NonNull View rootView) {
    // findViewById searches the root's whole subtree, so tv_Title may be nested at any depth.
    TextView tvTitle = rootView.findViewById(R.id.tv_Title);
    if (tvTitle == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.tv_Title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new PortalSiteTitleItemBinding((ConstraintLayout) rootView, tvTitle);
  }
}
