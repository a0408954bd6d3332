/*
 * Gives typed fields for the views in the content_read_item layout, so callers reach them without
 * repeated lookups. Callers either use an inflate method, which inflates the layout and passes its
 * root to bind, or call bind on a root they already hold. bind finds ten child views by id in a
 * fixed order and fails on the first one it cannot find. getRoot returns the LinearLayout root
 * that bind received.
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

public final class ContentReadItemBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value of getRoot; bind only accepts a root that is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dates;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivUserPhotos;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvDvsnName;

  @NonNull
  public final TextView tvJbclName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  private ContentReadItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dates,
      @NonNull ImageView ivLine, @NonNull ImageView ivUserPhotos,
      @NonNull LinearLayout llCompanyInfo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDivider, @NonNull TextView tvDvsnName, @NonNull TextView tvJbclName,
      @NonNull TextView tvName, @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.dates = dates;
    this.ivLine = ivLine;
    this.ivUserPhotos = ivUserPhotos;
    this.llCompanyInfo = llCompanyInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvDivider = tvDivider;
    this.tvDvsnName = tvDvsnName;
    this.tvJbclName = tvJbclName;
    this.tvName = tvName;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; false keeps
    // the inflater from attaching, and the next step attaches at most once.
    View root = inflater.inflate(R.layout.content_read_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReadItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor, and id
    // still holds the id that failed. Example: if iv_UserPhotos is absent, the lookups for dates
    // and ivLine succeed, then the break leaves id equal to R.id.iv_UserPhotos and the found views
    // are discarded.
    missingId: {
      id = R.id.dates;
      TextView dates = rootView.findViewById(id);
      if (dates == null) {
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

      id = R.id.ll_CompanyInfo;
      LinearLayout llCompanyInfo = rootView.findViewById(id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_CompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_Divider;
      TextView tvDivider = rootView.findViewById(id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_DvsnName;
      TextView tvDvsnName = rootView.findViewById(id);
      if (tvDvsnName == null) {
        break missingId;
      }

      id = R.id.tv_JbclName;
      TextView tvJbclName = rootView.findViewById(id);
      if (tvJbclName == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ContentReadItemBinding((LinearLayout) rootView, dates, ivLine, ivUserPhotos,
          llCompanyInfo, tvCompanyName, tvDivider, tvDvsnName, tvJbclName, tvName, tvRead);
    }
    // Turns the numeric id into its resource name, so the exception message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
