/*
 * Wraps the tag item layout, a ConstraintLayout root with a LinearLayout and a tag-name TextView,
 * as a holder with typed fields. The two inflate overloads share one path that inflates the layout
 * without attaching and hands the result to bind. bind looks up both ids in order and stops at the
 * first missing one, throwing a NullPointerException with its resource name.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ContentDetailViewTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * llTagItem is a LinearLayout found under the root by id, not the root itself, which getRoot
   * returns as a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout llTagItem;

  @NonNull
  public final TextView tvTagName;

  private ContentDetailViewTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTagItem, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.llTagItem = llTagItem;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root keeps whatever layout params inflation gives it without a
   * container.
   */
  @NonNull
  public static ContentDetailViewTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailViewTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_detail_view_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailViewTagItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // If ll_TagItem is missing, id is R.id.ll_TagItem and tv_TagName is never looked up. If only
    // tv_TagName is missing, id has moved on to R.id.tv_TagName before the break.
    missingId: {
      id = R.id.ll_TagItem;
      LinearLayout llTagItem = rootView.findViewById(id);
      if (llTagItem == null) {
        break missingId;
      }

      id = R.id.tv_TagName;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another type throws ClassCastException.
      return new ContentDetailViewTagItemBinding((ConstraintLayout) rootView, llTagItem,
          tvTagName);
    }
    // getResourceName turns the numeric id back into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
