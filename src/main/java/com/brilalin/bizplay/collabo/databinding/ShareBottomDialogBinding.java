/*
 * View binding for the share bottom dialog. The dialog has a title and four share options, each
 * pairing a RelativeLayout with an ImageView. Both inflate overloads inflate the layout without
 * attaching it, optionally add the root to a parent, then hand it to bind. bind finds every
 * required view by id and exits a labelled block at the first one that is absent. That absent id
 * is then turned into a resource name for the NullPointerException it throws. Instances come only
 * from bind, with every view field set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ShareBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareEmail;

  @NonNull
  public final ImageView ivShareKakao;

  @NonNull
  public final ImageView ivShareMessage;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final RelativeLayout rlShareEmail;

  @NonNull
  public final RelativeLayout rlShareKakao;

  @NonNull
  public final RelativeLayout rlShareMessage;

  @NonNull
  public final RelativeLayout rlShareMore;

  @NonNull
  public final TextView tvDialogTitle;

  private ShareBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareEmail,
      @NonNull ImageView ivShareKakao, @NonNull ImageView ivShareMessage,
      @NonNull ImageView ivShareMore, @NonNull RelativeLayout rlShareEmail,
      @NonNull RelativeLayout rlShareKakao, @NonNull RelativeLayout rlShareMessage,
      @NonNull RelativeLayout rlShareMore, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivShareEmail = ivShareEmail;
    this.ivShareKakao = ivShareKakao;
    this.ivShareMessage = ivShareMessage;
    this.ivShareMore = ivShareMore;
    this.rlShareEmail = rlShareEmail;
    this.rlShareKakao = rlShareKakao;
    this.rlShareMessage = rlShareMessage;
    this.rlShareMore = rlShareMore;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses a null parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With attach true the inflater returns the parent, but bind
    // needs the layout root, so the root is added manually below.
    View root = inflater.inflate(R.layout.share_bottom_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomDialogBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up. After a break, it names the view that was absent.
    int id;
    // A break from this block skips the constructor call and goes to the error path.
    missingId: {
      id = R.id.ivShareEmail;
      // findViewById searches the whole subtree under rootView, not only its direct children.
      ImageView ivShareEmail = (ImageView) rootView.findViewById(id);
      if (ivShareEmail == null) {
        break missingId;
      }

      id = R.id.ivShareKakao;
      ImageView ivShareKakao = (ImageView) rootView.findViewById(id);
      if (ivShareKakao == null) {
        break missingId;
      }

      id = R.id.ivShareMessage;
      ImageView ivShareMessage = (ImageView) rootView.findViewById(id);
      if (ivShareMessage == null) {
        break missingId;
      }

      id = R.id.ivShareMore;
      ImageView ivShareMore = (ImageView) rootView.findViewById(id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.rlShareEmail;
      RelativeLayout rlShareEmail = (RelativeLayout) rootView.findViewById(id);
      if (rlShareEmail == null) {
        break missingId;
      }

      id = R.id.rlShareKakao;
      RelativeLayout rlShareKakao = (RelativeLayout) rootView.findViewById(id);
      if (rlShareKakao == null) {
        break missingId;
      }

      id = R.id.rlShareMessage;
      RelativeLayout rlShareMessage = (RelativeLayout) rootView.findViewById(id);
      if (rlShareMessage == null) {
        break missingId;
      }

      id = R.id.rlShareMore;
      RelativeLayout rlShareMore = (RelativeLayout) rootView.findViewById(id);
      if (rlShareMore == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ShareBottomDialogBinding((LinearLayout) rootView, ivShareEmail, ivShareKakao,
          ivShareMessage, ivShareMore, rlShareEmail, rlShareKakao, rlShareMessage, rlShareMore,
          tvDialogTitle);
    }
    // getResourceName returns the "package:type/entry" form. For example, the message ends in
    // "id/tvDialogTitle" when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
