/*
 * Inflates or wraps the post_detail_title_item layout, a ConstraintLayout containing the
 * LinearLayout ll_Title and the text view tv_Title, and exposes both as final fields. bind finds
 * ll_Title first and tv_Title second and builds the binding only when both exist. Otherwise it
 * throws, naming the first view it could not find.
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

public final class PostDetailTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  private PostDetailTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the returned view is the layout root that bind
    // casts. Attaching happens below with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.post_detail_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailTitleItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If ll_Title is found but tv_Title is not, the break leaves id equal to R.id.tv_Title and the
    // thrown message names tv_Title. If ll_Title is missing, tv_Title is never looked up.
    missingId: {
      id = R.id.ll_Title;
      LinearLayout llTitle = rootView.findViewById(R.id.ll_Title);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(R.id.tv_Title);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new PostDetailTitleItemBinding((ConstraintLayout) rootView, llTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
