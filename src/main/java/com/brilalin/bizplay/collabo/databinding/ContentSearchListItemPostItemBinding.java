/*
 * Gives typed fields for six child views of the content_search_list_item_post_item layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind. bind finds the views by id one by
 * one and throws NullPointerException naming the first id it cannot find. On success it returns a
 * new instance whose getRoot is the root it was given.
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

public final class ContentSearchListItemPostItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSeperatorLine;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRegDateTime;

  @NonNull
  public final TextView tvUserName;

  private ContentSearchListItemPostItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSeperatorLine, @NonNull ImageView ivUserPhoto,
      @NonNull LinearLayout llRow2, @NonNull TextView tvContent, @NonNull TextView tvRegDateTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivSeperatorLine = ivSeperatorLine;
    this.ivUserPhoto = ivUserPhoto;
    this.llRow2 = llRow2;
    this.tvContent = tvContent;
    this.tvRegDateTime = tvRegDateTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchListItemPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchListItemPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches here; the step below attaches at
    // most once.
    View root = inflater.inflate(R.layout.content_search_list_item_post_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchListItemPostItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, reported if that view is missing.
    int id;
    // The lookup order decides which id is reported when several views are absent. Example: if
    // both iv_SeperatorLine and tv_UserName are missing, the first lookup fails, so the message
    // names iv_SeperatorLine.
    missingId: {
      id = R.id.iv_SeperatorLine;
      ImageView ivSeperatorLine = rootView.findViewById(id);
      if (ivSeperatorLine == null) {
        break missingId;
      }

      id = R.id.iv_UserPhoto;
      ImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.ll_Row2;
      LinearLayout llRow2 = rootView.findViewById(id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_RegDateTime;
      TextView tvRegDateTime = rootView.findViewById(id);
      if (tvRegDateTime == null) {
        break missingId;
      }

      id = R.id.tv_UserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ContentSearchListItemPostItemBinding((LinearLayout) rootView, ivSeperatorLine,
          ivUserPhoto, llRow2, tvContent, tvRegDateTime, tvUserName);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
