/*
 * Binds the emt item layout, a LinearLayout row with three ImageViews and two TextViews, into a
 * holder of typed fields. Both inflate overloads inflate the layout unattached, optionally add it
 * to a parent, and then rely on bind. bind resolves the five ids in a fixed order and either
 * returns a holder with every field non-null or throws for the first id missing. Binding does no
 * data work; callers fill the views afterwards through the fields.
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
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ContentEmtItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivEmtCd, ivLine and ivUserPhotos are all ImageViews, so only their ids tell them apart.
   */
  @NonNull
  public final ImageView ivEmtCd;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivUserPhotos;

  @NonNull
  public final TextView tvUserCompanys;

  @NonNull
  public final TextView tvUserNames;

  /**
   * Constructor arguments follow lookup order in bind; three ImageViews and then two TextViews in
   * a row means a swap of same-typed arguments would compile silently.
   */
  private ContentEmtItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmtCd,
      @NonNull ImageView ivLine, @NonNull ImageView ivUserPhotos,
      @NonNull TextView tvUserCompanys, @NonNull TextView tvUserNames) {
    this.rootView = rootView;
    this.ivEmtCd = ivEmtCd;
    this.ivLine = ivLine;
    this.ivUserPhotos = ivUserPhotos;
    this.tvUserCompanys = tvUserCompanys;
    this.tvUserNames = tvUserNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for the addView call; with false, the parent only
   * informs the root's layout params.
   */
  @NonNull
  public static ContentEmtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_emt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmtItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // Lookups run iv_EmtCd, iv_Line, iv_UserPhotos, tv_UserCompanys, tv_UserNames. If iv_Line is
    // missing, only iv_EmtCd has been found, id holds R.id.iv_Line, and the rest are never looked
    // up.
    missingId: {
      id = R.id.iv_EmtCd;
      ImageView ivEmtCd = rootView.findViewById(id);
      if (ivEmtCd == null) {
        break missingId;
      }

      id = R.id.iv_Line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_UserPhotos;
      ImageView ivUserPhotos = rootView.findViewById(id);
      if (ivUserPhotos == null) {
        break missingId;
      }

      id = R.id.tv_UserCompanys;
      // The view under this id must be a TextView, or the assignment throws ClassCastException
      // before the null check.
      TextView tvUserCompanys = rootView.findViewById(id);
      if (tvUserCompanys == null) {
        break missingId;
      }

      id = R.id.tv_UserNames;
      TextView tvUserNames = rootView.findViewById(id);
      if (tvUserNames == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new ContentEmtItemBinding((LinearLayout) rootView, ivEmtCd, ivLine, ivUserPhotos,
          tvUserCompanys, tvUserNames);
    }
    // Only one id is ever reported: the first missing one, still held in id when the labeled block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
