/*
 * Gives typed fields for eight child views of the content_search_list_item layout, whose root is a
 * FrameLayout. inflate builds the layout and hands its root to bind. bind finds each child by id
 * in the order written, stops at the first one missing, and reports it by resource name in a
 * NullPointerException. The binding only holds references; it sets no text or state on the views.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ContentSearchListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAlarmOff;

  @NonNull
  public final LinearLayout llCollaboItemGroup;

  @NonNull
  public final LinearLayout llListReply;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llSubjectGroup;

  @NonNull
  public final ToggleButton tgbtnFavourite;

  @NonNull
  public final TextView tvNewIcon;

  @NonNull
  public final TextView tvSubject;

  private ContentSearchListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAlarmOff, @NonNull LinearLayout llCollaboItemGroup,
      @NonNull LinearLayout llListReply, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llSubjectGroup, @NonNull ToggleButton tgbtnFavourite,
      @NonNull TextView tvNewIcon, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.ivAlarmOff = ivAlarmOff;
    this.llCollaboItemGroup = llCollaboItemGroup;
    this.llListReply = llListReply;
    this.llRow1 = llRow1;
    this.llSubjectGroup = llSubjectGroup;
    this.tgbtnFavourite = tgbtnFavourite;
    this.tvNewIcon = tvNewIcon;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches here; the step below attaches at
    // most once.
    View root = inflater.inflate(R.layout.content_search_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchListItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labelled block past the constructor, and id keeps the
    // id that failed. Example: if tv_NewIcon is absent, the six earlier lookups succeed, but the
    // message names tv_NewIcon and no binding is returned.
    missingId: {
      id = R.id.iv_AlarmOff;
      ImageView ivAlarmOff = rootView.findViewById(id);
      if (ivAlarmOff == null) {
        break missingId;
      }

      id = R.id.ll_CollaboItemGroup;
      LinearLayout llCollaboItemGroup = rootView.findViewById(id);
      if (llCollaboItemGroup == null) {
        break missingId;
      }

      id = R.id.ll_ListReply;
      LinearLayout llListReply = rootView.findViewById(id);
      if (llListReply == null) {
        break missingId;
      }

      id = R.id.ll_Row1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_SubjectGroup;
      LinearLayout llSubjectGroup = rootView.findViewById(id);
      if (llSubjectGroup == null) {
        break missingId;
      }

      id = R.id.tgbtn_favourite;
      ToggleButton tgbtnFavourite = rootView.findViewById(id);
      if (tgbtnFavourite == null) {
        break missingId;
      }

      id = R.id.tv_NewIcon;
      TextView tvNewIcon = rootView.findViewById(id);
      if (tvNewIcon == null) {
        break missingId;
      }

      id = R.id.tv_Subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ContentSearchListItemBinding((FrameLayout) rootView, ivAlarmOff,
          llCollaboItemGroup, llListReply, llRow1, llSubjectGroup, tgbtnFavourite, tvNewIcon,
          tvSubject);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
