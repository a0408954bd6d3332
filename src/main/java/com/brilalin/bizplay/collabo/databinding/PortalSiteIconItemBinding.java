/*
 * Inflates or wraps the portal_site_icon_item layout, a ConstraintLayout holding two parallel sets
 * of views. Each set has an image, a LinearLayout and a name text, and their names end in 1 and 2.
 * inflate builds the tree and hands it to bind, which resolves all six children by id before
 * constructing the binding. Callers therefore get either every field filled or an exception.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class PortalSiteIconItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  private PortalSiteIconItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull LinearLayout llItem1,
      @NonNull LinearLayout llItem2, @NonNull TextView tvName1, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortalSiteIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortalSiteIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root. Attaching to the parent
    // afterwards keeps that root as what bind receives, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.portal_site_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortalSiteIconItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. The break skips the return and
    // leaves id at the failing view. If iv_Image1 and iv_Image2 are found but ll_Item1 is not, id
    // is R.id.ll_Item1 and the message names it, while ll_Item2 and the views after it are never
    // looked up.
    missingId: {
      id = R.id.iv_Image1;
      ImageView ivImage1 = rootView.findViewById(R.id.iv_Image1);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_Image2;
      ImageView ivImage2 = rootView.findViewById(R.id.iv_Image2);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ll_Item1;
      LinearLayout llItem1 = rootView.findViewById(R.id.ll_Item1);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_Item2;
      LinearLayout llItem2 = rootView.findViewById(R.id.ll_Item2);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.tv_Name1;
      TextView tvName1 = rootView.findViewById(R.id.tv_Name1);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_Name2;
      TextView tvName2 = rootView.findViewById(R.id.tv_Name2);
      if (tvName2 == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new PortalSiteIconItemBinding((ConstraintLayout) rootView, ivImage1, ivImage2,
          llItem1, llItem2, tvName1, tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
