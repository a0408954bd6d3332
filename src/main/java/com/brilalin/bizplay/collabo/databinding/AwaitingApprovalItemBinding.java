/*
 * Gives typed, final references to the child views of the awaiting_approval_item layout, so
 * callers look each view up only once. Both inflate overloads end in bind, which finds every
 * required child by id under the root and builds the binding only when all of them are present. If
 * any child is absent, bind throws and names the first absent id. bind casts the root to
 * RelativeLayout, so the layout's root must be of that type.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class AwaitingApprovalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final RelativeLayout rlApproval;

  @NonNull
  public final RelativeLayout rlDecline;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvRequestDttm;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private AwaitingApprovalItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView ivUserPhoto, @NonNull RelativeLayout rlApproval,
      @NonNull RelativeLayout rlDecline, @NonNull RelativeLayout rlUserInfo,
      @NonNull TextView tvRequestDttm, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivUserPhoto = ivUserPhoto;
    this.rlApproval = rlApproval;
    this.rlDecline = rlDecline;
    this.rlUserInfo = rlUserInfo;
    this.tvRequestDttm = tvRequestDttm;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwaitingApprovalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the inflated root detached and without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwaitingApprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; with true, inflate would return the parent
    // rather than the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.awaiting_approval_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so any
      // caller that asks to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwaitingApprovalItemBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    // Any failed lookup leaves this labeled block early and reaches the shared error path with the
    // failing id still held in id.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      ImageView ivUserPhoto = (ImageView) rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.rlApproval;
      RelativeLayout rlApproval = (RelativeLayout) rootView.findViewById(id);
      if (rlApproval == null) {
        break missingId;
      }

      id = R.id.rlDecline;
      RelativeLayout rlDecline = (RelativeLayout) rootView.findViewById(id);
      if (rlDecline == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tvRequestDttm;
      TextView tvRequestDttm = (TextView) rootView.findViewById(id);
      if (tvRequestDttm == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException, not the NullPointerException below, when the
      // layout's root is not a RelativeLayout.
      return new AwaitingApprovalItemBinding((RelativeLayout) rootView, bottomLine, ivUserPhoto,
          rlApproval, rlDecline, rlUserInfo, tvRequestDttm, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // "Missing required view with ID: <package>:id/tvUserName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
