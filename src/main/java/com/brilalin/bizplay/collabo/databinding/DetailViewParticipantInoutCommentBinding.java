/*
 * Wraps the detail_view_participant_inout_comment layout, whose root is a LinearLayout, and holds
 * its ivInOutCommt image and tvParticipantInOutComment text as fields. inflate builds the view
 * tree and always routes it through bind. bind finds both children before constructing, so an
 * instance never exists with a child missing.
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

public final class DetailViewParticipantInoutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInOutCommt;

  @NonNull
  public final TextView tvParticipantInOutComment;

  private DetailViewParticipantInoutCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInOutCommt, @NonNull TextView tvParticipantInOutComment) {
    this.rootView = rootView;
    this.ivInOutCommt = ivInOutCommt;
    this.tvParticipantInOutComment = tvParticipantInOutComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailViewParticipantInoutCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailViewParticipantInoutCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so the parent, when given, only provides layout params.
    // A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.detail_view_participant_inout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailViewParticipantInoutCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_InOutCommt;
      ImageView ivInOutCommt = rootView.findViewById(id);
      if (ivInOutCommt == null) {
        break missingId;
      }

      id = R.id.tv_ParticipantInOutComment;
      TextView tvParticipantInOutComment = rootView.findViewById(id);
      if (tvParticipantInOutComment == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type raises ClassCastException.
      return new DetailViewParticipantInoutCommentBinding((LinearLayout) rootView, ivInOutCommt,
          tvParticipantInOutComment);
    }
    // id holds the last lookup attempted. If the image was found but the text was not, it is
    // R.id.tv_ParticipantInOutComment, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
